// Stand-in for Tinkers' ICast: marks items that are casts.
package slimeknights.tconstruct.library.smeltery;

public interface ICast {
}

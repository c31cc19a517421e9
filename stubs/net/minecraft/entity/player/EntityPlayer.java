// Stand-in for Minecraft's EntityPlayer: creative mode and the chat lines received.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public boolean isCreativeMode;
    public final List<ITextComponent> receivedChat = new ArrayList<>();

    public EntityPlayer(World worldIn) { super(worldIn); }

    public boolean func_184812_l_() { return isCreativeMode; }

    /**
     * The line is only kept in receivedChat, never shown or sent on to a player.
     */
    public void func_145747_a(ITextComponent component) { receivedChat.add(component); }
}

/*
 * Rewrites two TConstruct classes as they load, so the smeltery accepts this mod's fuel tanks and
 * fuel handling passes through TConstructSmelteryHookLogic. transform returns every other class's
 * bytes unchanged. Each patch parses the class into an ASM tree and uses findCall to locate an
 * anchor call inside a target method. It inserts a short instruction sequence right after that
 * call, then writes the class out again with recomputed stack sizes and frames. When an anchor is
 * missing the patch throws, and the class fails to load.
 */
package com.dravinix.tinkertoolcasts.core;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class TConstructSmelteryHookTransformer implements IClassTransformer {

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (transformedName.equals("slimeknights.tconstruct.smeltery.multiblock.MultiblockSmeltery")) {
            return patchSmeltery(basicClass);
        }

        if (transformedName.equals("slimeknights.tconstruct.smeltery.tileentity.TileHeatingStructureFuelTank")) {
            return patchFuelTank(basicClass);
        }

        return basicClass;
    }

    private byte[] patchFuelTank(byte[] basicClass) {
        boolean foundUpdateStructureInfo = false;
        boolean foundConsumeFuel = false;

        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);

        for (MethodNode method : classNode.methods) {
            // Overloads that share either name are each patched.
            if (!method.name.equals("updateStructureInfo") && !method.name.equals("consumeFuel")) {
                continue;
            }

            MethodInsnNode invoke;
            InsnList toAppend = new InsnList();

            // The updateStructureInfo hook also receives the structure, so its descriptor gains
            // that parameter and argument 1 is loaded as well.
            String additionalArgs = method.name.equals("updateStructureInfo")
                    ? "Lslimeknights/tconstruct/smeltery/multiblock/MultiblockDetection$MultiblockStructure;"
                    : "";

            toAppend.add(new VarInsnNode(Opcodes.ALOAD, 0));

            if (!additionalArgs.equals("")) {
                toAppend.add(new VarInsnNode(Opcodes.ALOAD, 1));
            }

            toAppend.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "com/dravinix/tinkertoolcasts/core/TConstructSmelteryHookLogic",
                    method.name + "Hook",
                    "(Lslimeknights/tconstruct/smeltery/tileentity/TileHeatingStructureFuelTank;" + additionalArgs + ")Z",
                    false));

            // The inserted code amounts to "if (hook(...)) return;", with IFEQ jumping past RETURN
            // when the hook yields false. A plain RETURN requires both target methods to be void.
            LabelNode afterIfHook = new LabelNode();

            toAppend.add(new JumpInsnNode(Opcodes.IFEQ, afterIfHook));
            toAppend.add(new InsnNode(Opcodes.RETURN));
            toAppend.add(afterIfHook);

            // The anchors are the first List.clear() call in updateStructureInfo and the first
            // searchForFuel() call in consumeFuel.
            if (method.name.equals("updateStructureInfo")) {
                invoke = findCall(method, "java/util/List", "clear", "()V");
            } else {
                invoke = findCall(method,
                        "slimeknights/tconstruct/smeltery/tileentity/TileHeatingStructureFuelTank", "searchForFuel", "()V");
            }

            // A method lacking its anchor is skipped, and the check after the loop fails unless
            // another method of that name was patched.
            if (invoke == null) {
                continue;
            }

            method.instructions.insert(invoke, toAppend);

            if (method.name.equals("updateStructureInfo")) {
                foundUpdateStructureInfo = true;
            } else {
                foundConsumeFuel = true;
            }
        }

        if (!foundUpdateStructureInfo || !foundConsumeFuel) {
            throw new RuntimeException("[Tinker Toolcasts] Unable to find hook point - please report" +
                    " your TConstruct and Toolcast version to author of Tinker Toolcasts");
        }

        // COMPUTE_FRAMES is needed because the inserted branch adds a jump target that requires a
        // new stack map frame.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        return writer.toByteArray();
    }

    private byte[] patchSmeltery(byte[] basicClass) {
        boolean found = false;

        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);

        for (MethodNode method : classNode.methods) {
            if (!method.name.equals("isValidBlock")) {
                continue;
            }

            // With name null, any World call taking a BlockPos and returning an IBlockState
            // matches, and the first one becomes the anchor.
            MethodInsnNode invoke = findCall(method, "net/minecraft/world/World", null,
                    "(Lnet/minecraft/util/math/BlockPos;)Lnet/minecraft/block/state/IBlockState;");

            if (invoke == null) {
                continue;
            }

            InsnList toAppend = new InsnList();

            // DUP copies the returned state and isValidTank consumes the copy, after which IFEQ
            // pops its result. On false the original code continues with the state. On true,
            // hasTank is set and the method returns true.
            toAppend.add(new InsnNode(Opcodes.DUP));

            toAppend.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "com/dravinix/tinkertoolcasts/core/TConstructSmelteryHookLogic",
                    "isValidTank", "(Lnet/minecraft/block/state/IBlockState;)Z", false));

            LabelNode afterIfHook = new LabelNode();

            toAppend.add(new JumpInsnNode(Opcodes.IFEQ, afterIfHook));
            toAppend.add(new VarInsnNode(Opcodes.ALOAD, 0));
            toAppend.add(new InsnNode(Opcodes.ICONST_1));
            toAppend.add(new FieldInsnNode(Opcodes.PUTFIELD, "slimeknights/tconstruct/smeltery/multiblock/MultiblockSmeltery", "hasTank", "Z"));
            toAppend.add(new InsnNode(Opcodes.ICONST_1));
            toAppend.add(new InsnNode(Opcodes.IRETURN));
            toAppend.add(afterIfHook);

            method.instructions.insert(invoke, toAppend);
            found = true;
        }

        if (!found) {
            throw new RuntimeException("[Tinker Toolcasts] Unable to find hook point - please report" +
                    " your TConstruct and Toolcast version to author of Tinker Toolcasts");
        }

        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        return writer.toByteArray();
    }

    /**
     * A linear scan that returns the first call whose owner and descriptor match exactly and whose
     * name matches unless name is null. It returns null when nothing matches, and callers treat
     * that as a missing anchor.
     */
    private MethodInsnNode findCall(MethodNode method, String owner, String name, String desc) {
        Iterator<AbstractInsnNode> iter = method.instructions.iterator();
        while (iter.hasNext()) {
            AbstractInsnNode node = iter.next();
            if (!(node instanceof MethodInsnNode)) {
                continue;
            }
            MethodInsnNode invoke = (MethodInsnNode) node;
            if (!invoke.owner.equals(owner) || (name != null && !invoke.name.equals(name)) || !invoke.desc.equals(desc)) {
                continue;
            }

            return invoke;
        }

        return null;
    }
}

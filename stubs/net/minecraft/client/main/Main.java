// Stand-in for the game's launcher, written for this mod.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import com.nordazo.display.Display;
import com.nordazo.display.DisplayClient;
import com.nordazo.display.DisplayDataGenerator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_5616;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.joml.Vector3f;

public final class Main {
    private static boolean booted;

    public static synchronized void boot() {
        if (!booted) {
            booted = true;
            Objects.requireNonNull(Blocks.AIR);
            Objects.requireNonNull(Items.STICK);
            IEventBus modEventBus = BusBuilder.builder().build();
            new Display(modEventBus);
            modEventBus.post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
            modEventBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
            modEventBus.post(new RegisterEvent(Registries.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE));
            new DisplayClient().onInitializeClient();
        }
    }

    public static void main(String[] args) throws IOException {
        boot();
        Level level = new Level(false);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.println(run(level, line.trim().split("\\s+")));
            } catch (RuntimeException | IOException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static String run(Level level, String[] words) throws IOException {
        switch (words[0]) {
            case "place":
                level.setBlock(pos(words), BuiltInRegistries.BLOCK.get(ResourceLocation.parse(words[1]))
                        .getStateForPlacement(new BlockPlaceContext(direction(words[5]))), 3);
                return level.getBlockState(pos(words)).toString();
            case "use":
                return use(level, words);
            case "break":
                level.entities.clear();
                level.setBlock(pos(words), Blocks.AIR.defaultBlockState(), 3);
                return "dropped " + level.entities.stream().map(entity -> entity.getItem()).toList();
            case "render":
                return render(level, words);
            case "datagen":
                Path dir = Path.of(words[1]);
                FabricDataGenerator generator = new FabricDataGenerator(dir);
                new DisplayDataGenerator().onInitializeDataGenerator(generator);
                generator.run();
                try (Stream<Path> files = Files.walk(dir)) {
                    return files.filter(Files::isRegularFile).map(dir::relativize).map(Path::toString).sorted()
                            .collect(Collectors.joining("\n"));
                }
            default:
                return "usage: place ID X Y Z FACING | use X Y Z [ITEM [COUNT]] [sneak] [FACE] | break X Y Z"
                        + " | render X Y Z [GAMETIME] | datagen DIR";
        }
    }

    private static String use(Level level, String[] words) {
        Player player = new Player();
        ItemStack held = ItemStack.EMPTY;
        Direction face = Direction.UP;
        for (int i = 4; i < words.length; i++) {
            if (words[i].equals("sneak")) {
                player.setShiftKeyDown(true);
            } else if (words[i].matches("\\d+")) {
                held = new ItemStack(held.getItem(), Integer.parseInt(words[i]));
            } else if (words[i].contains(":")) {
                held = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(words[i])), 1);
            } else {
                face = direction(words[i]);
            }
        }
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        BlockPos pos = pos(words);
        return level.getBlockState(pos).useItemOn(held, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(face, pos))
                + " " + level.getBlockState(pos) + " hand: " + held + " got: " + player.inventory;
    }

    private static String render(Level level, String[] words) {
        BlockEntity blockEntity = Objects.requireNonNull(level.getBlockEntity(pos(words)), "no block entity there");
        level.setGameTime(words.length > 4 ? Long.parseLong(words[4]) : 0);
        ItemRenderer itemRenderer = new ItemRenderer();
        class_5616.create(blockEntity.getType(), new BlockEntityRendererProvider.Context(itemRenderer))
                .render(blockEntity, 0, new PoseStack(), null, 0xF000F0, 0);
        return itemRenderer.drawn.stream().map(drawn -> {
            Vector3f centre = drawn.pose().transformPosition(new Vector3f());
            Vector3f facing = drawn.pose().transformDirection(new Vector3f(0, 0, 1));
            return String.format(Locale.ROOT, "%s at (%.2f, %.2f, %.2f) facing (%.2f, %.2f, %.2f)", drawn.stack(),
                    centre.x, centre.y, centre.z, facing.x, facing.y, facing.z);
        }).collect(Collectors.joining("\n", "", itemRenderer.drawn.isEmpty() ? "nothing drawn" : ""));
    }

    private static BlockPos pos(String[] words) {
        int at = words[0].equals("place") ? 2 : 1;
        return new BlockPos(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2]));
    }

    private static Direction direction(String name) {
        return Direction.valueOf(name.toUpperCase(Locale.ROOT));
    }
}

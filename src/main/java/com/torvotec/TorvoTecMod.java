/*
 * Registers the secure safe block, its block item and its block entity type through deferred
 * registers attached to the mod event bus, and creates the channel that carries SafeActionPacket.
 * Registry objects resolve only after registration, which is why SAFE_ENTITY and SAFE_ITEM look up
 * SAFE inside their suppliers. The packet is registered with index 0 during common setup.
 */
package com.torvotec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(TorvoTecMod.MODID)
public class TorvoTecMod {
    public static final String MODID = "torvotec";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, "main"), () -> "1", version -> version.equals("1"), version -> version.equals("1"));

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);

    public static final RegistryObject<Block> SAFE = BLOCKS.register("secure_safe", () -> new SafeBlock(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283906_)
            .m_60913_(5.0F, 1200.0F)
            .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<BlockEntityType<SafeBlockEntity>> SAFE_ENTITY = BLOCK_ENTITIES.register("secure_safe",
            () -> BlockEntityType.Builder.m_155273_(SafeBlockEntity::new, SAFE.get()).m_58966_(null));

    public static final RegistryObject<Item> SAFE_ITEM = ITEMS.register("secure_safe", () -> new BlockItem(SAFE.get(), new Item.Properties()));

    public TorvoTecMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The three registers must be attached here in the constructor so that their suppliers run
        // when the registries are filled.
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        bus.addListener(this::setup);
    }

    private void setup(FMLCommonSetupEvent event) {
        // Index 0 identifies this message on the channel, so any other message type needs a
        // different index.
        CHANNEL.registerMessage(0, SafeActionPacket.class, SafeActionPacket::encode, SafeActionPacket::decode, SafeActionPacket::handle);
    }
}

// Stand-in: loads the @Mod class named in args[0].
package standin;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class Start {
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    private static Object mod;

    public static synchronized void load(String modClassName) throws ReflectiveOperationException {
        if (mod != null) return;
        Class<?> modClass = Class.forName(modClassName);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        mod = modClass.getConstructor().newInstance();
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            // Only classes nested in the mod class are scanned, and the subscriber's dist is
            // ignored, whereas Forge scans every annotated class in the mod and skips those not
            // meant for the running side.
            if (subscriber != null && subscriber.modid().equals(modClass.getAnnotation(Mod.class).value()))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(args[0]);
        ForgeRegistries.ALL.forEach(registry -> registry.forEach((id, entry) ->
                System.out.println((id + " " + DefaultAttributes.SUPPLIERS.getOrDefault(entry, null)).replace(" null", ""))));
        System.out.println("commands " + COMMANDS.roots.keySet());
    }
}

// Stand-in for the game: loads the mod as Forge would and plays a player's actions from standard input.
package host;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import java.util.regex.*;

import javax.imageio.ImageIO;

import com.torvotec.TorvoTecMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Game {
    private static final String USAGE = "as NAME [X Y Z], place|use X Y Z, click X Y, type TEXT, shot FILE, put SLOT ITEM N, take SLOT N, restart\n";
    public final Level client = new Level(true), server = new Level(false);
    private final Map<String, ServerPlayer> players = new HashMap<>();
    public ServerPlayer player;

    // Forge's part: construct the mod, register blocks first, then common setup.
    static {
        new TorvoTecMod();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.registers.stream().sorted(Comparator.comparing(register -> !register.registry.equals(ForgeRegistries.BLOCKS))).forEach(DeferredRegister::createEntries);
        bus.post(new FMLCommonSetupEvent());
        // The regex takes each quoted key and value as written and does no unescaping, unlike the
        // game's JSON language loader.
        Matcher entry = Pattern.compile("\"(.+?)\": \"(.*?)\"").matcher(new Scanner(Game.class.getResourceAsStream("/assets/torvotec/lang/en_us.json")).useDelimiter("\\Z").next());
        while (entry.find()) Component.LANGUAGE.put(entry.group(1), entry.group(2));
    }

    public Game() { Minecraft.m_91087_().m_91152_(null); }

    public static void main(String[] args) throws IOException {
        Game game = new Game();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.print(game.run(in.nextLine()));
    }

    // Plays one action; answers what the player sees.
    public String run(String line) throws IOException {
        String[] words = line.split(" ");
        StringBuilder out = new StringBuilder();
        Minecraft minecraft = Minecraft.m_91087_();
        var screen = minecraft.screen;
        ServerPlayer actor = player;
        AbstractContainerMenu menu = actor == null ? null : actor.containerMenu;
        // As the game does every tick, an invalid menu closes.
        if (menu != null && !menu.stillValid(actor)) {
            actor.containerMenu = menu = null;
            out.append("menu closed\n");
        }
        // An action missing its player, screen or menu gets the usage line.
        if (actor == null && !words[0].equals("as") || screen == null && words[0].matches("click|type|shot") || menu == null && words[0].matches("put|take")) return out + USAGE;
        switch (words[0]) {
            case "as" -> {
                player = players.computeIfAbsent(words[1], name -> new ServerPlayer(server, name));
                String[] at = words.length > 2 ? words : "as - 0 64 0".split(" ");
                player.x = Double.parseDouble(at[2]);
                player.y = Double.parseDouble(at[3]);
                player.z = Double.parseDouble(at[4]);
                TorvoTecMod.CHANNEL.connect(player, TorvoTecMod.CHANNEL.version.get());
            }
            case "place" -> {
                for (Level level : List.of(client, server)) ((BlockItem) TorvoTecMod.SAFE_ITEM.get()).place(level, pos(words), player);
            }
            case "use" -> {
                for (Level level : List.of(client, server)) {
                    var entity = level.m_7702_(pos(words));
                    // Both sides run use with the same server player and an empty hit result, and
                    // nothing checks reach, unlike the game.
                    if (entity != null) entity.state.block().m_6227_(entity.state, level, pos(words), player, InteractionHand.MAIN_HAND, new BlockHitResult());
                }
            }
            case "click" -> screen.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
            case "type" -> {
                for (var widget : screen.widgets) if (widget.m_93696_() && widget instanceof EditBox box) box.insertText(line.substring(5));
            }
            case "shot" -> {
                var image = new BufferedImage(minecraft.width, minecraft.height, BufferedImage.TYPE_INT_ARGB);
                screen.m_88315_(new GuiGraphics(image), 0, 0, 0);
                ImageIO.write(image, "png", new File(words[1]));
            }
            case "put", "take" -> {
                var container = ((ChestMenu) menu).container;
                int slot = Integer.parseInt(words[1]);
                if (words[0].equals("put")) container.m_6836_(slot, new ItemStack(item(words[2]), Integer.parseInt(words[3])));
                else container.m_7407_(slot, Integer.parseInt(words[2]));
                out.append("slots:");
                for (int i = 0; i < container.m_6643_(); i++) if (!container.m_8020_(i).m_41619_()) out.append(" " + i + "=" + container.m_8020_(i).m_41613_() + " " + container.m_8020_(i).item);
                out.append('\n');
            }
            case "restart" -> {
                // Unlike a real restart, only the server's block entities are rebuilt from their
                // own save(); players, open menus, the screen and the client level stay in memory.
                for (var old : List.copyOf(server.blockEntities.values())) {
                    var fresh = ((EntityBlock) old.state.block()).m_142194_(old.f_58858_, old.state);
                    fresh.m_142466_(old.save());
                    server.setBlockEntity(fresh);
                }
            }
            default -> out.append(USAGE);
        }
        // The screen is ticked once per action, whereas the game ticks it every game tick.
        if (minecraft.screen != null) minecraft.screen.m_86600_();
        player.messages.forEach(message -> out.append(player.name).append(" sees: ").append(message.getString()).append('\n'));
        player.messages.clear();
        if (minecraft.screen != screen) out.append(minecraft.screen == null ? "screen closed\n" : "screen opens\n");
        if (actor != null && actor.containerMenu != menu) out.append(actor.containerMenu == null ? "menu closed\n" : "menu opens: " + actor.menuTitle.getString() + "\n");
        return out.toString();
    }

    private static BlockPos pos(String[] words) { return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])); }

    private static Item item(String name) { return new Item(new Item.Properties()) { @Override public String toString() { return name; } }; }
}

package perks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.UUID;
import java.util.stream.Stream;

import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.AfterEach;

import standin.StandIn;

/**
 * Runs the stand-in server in-process in target/server (the working directory) with the plugin
 * loaded from target/classes through its plugin.yml, and drives it by console lines.
 */
abstract class ServerTest {

	StandIn server;
	Plugin plugin;

	/** Starts a fresh server; files are written first, as path and content pairs. */
	String start(String... files) throws IOException {
		File plugins = new File("plugins");
		if (plugins.exists()) {
			try (Stream<java.nio.file.Path> walk = Files.walk(plugins.toPath())) {
				walk.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		}
		for (int i = 0; i < files.length; i += 2) {
			File file = new File(files[i]);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		return capture(() -> {
			server = new StandIn(false);
			plugin = server.load(new File("../classes"));
			server.enable();
		});
	}

	/** Runs console lines and returns what they printed. */
	String run(String... lines) {
		return capture(() -> {
			for (String line : lines) {
				server.line(line);
			}
		});
	}

	@AfterEach
	void stop() {
		if (server != null) {
			capture(server::stop);
		}
		System.clearProperty("plotsquared");
	}

	static String capture(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try (PrintStream print = new PrintStream(buffer, true, "UTF-8")) {
			System.setOut(print);
			action.run();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} finally {
			System.setOut(out);
		}
		String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
		out.print(text);
		return text;
	}

	static String read(String path) throws IOException {
		File file = new File(path);
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}

	static String uuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString();
	}

	/** Players.yml with these perk flags switched on for the player. */
	static String flags(String name, String... perks) {
		StringBuilder yml = new StringBuilder(uuid(name) + ":\n");
		for (String perk : perks) {
			yml.append("  ").append(perk).append(": true\n");
		}
		return yml.toString();
	}
}

/*
 * Checks the TimeOfDay plugin on the stub server: each case may write a config.yml, boots a server
 * that enables the plugin, then issues a command, sets both worlds' time and reads one world after
 * 100 ticks, showing whether the clock ran freely or was moved.
 */
package io.github.s15c;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TimeOfDayTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	List<String> said = new ArrayList<>();
	Server server;

	void start(String config) throws Exception {
		if(config != null){
			Files.writeString(Files.createDirectories(plugins.getRoot().toPath().resolve("TimeOfDay")).resolve("config.yml"), config);
		}
		server = new Server(plugins.getRoot());
		server.tick();
	}

	/**
	 * The command runs first so that a new mode applies before the time is set.
	 */
	long loop(String command, long time){
		server.command(command, said::add);
		server.command("time set " + time, said::add);
		for(int i = 0; i < 100; i++){
			server.tick();
		}
		return server.getWorlds().get(1).getTime();
	}

	@Test
	public void todSetsModeOrSendsUsage() throws Exception {
		start(null);
		assertEquals(15100, loop("time", 15000));
		String[] modes = {"day", "night", "evening", "morning"};
		long[] firsts = {2000, 14000, 11500, 23001};
		for(int i = 0; i < 4; i++){
			assertEquals(firsts[i], loop("tod " + modes[i], 1400));
			assertEquals(firsts[i] + 100, loop("time", firsts[i]));
		}
		assertEquals(600, loop("time", 500));
		// The same folder is reused on a fresh server, so morning, the last mode chosen, must
		// persist.
		start(null);
		assertEquals(23001, loop("time", 1400));
		for(String wrong : new String[]{"tod", "tod Day", "tod a b"}){
			said.clear();
			server.command(wrong, said::add);
			// Even 'Day' is rejected, and the first reply must be the second reply behind a blue
			// 'Usage: '.
			assertEquals("\u00A79Usage: " + said.get(1), said.get(0));
		}
	}

	@Test
	public void customLoopsFromStartToEnd() throws Exception {
		start("timeofday: custom\nstart: 4950\nend: 5000");
		assertEquals(4950, loop("time", 4800));
		assertEquals(4899, loop("time", 4799));
		start("timeofday: custom\nstart: 20000\nend: 5000");
		assertEquals(20001, loop("time", 10000));
	}
}

/*
 * JUnit rule that launches stubs/StandInServer.java in a child JVM on port 0. It learns the port
 * the server took from the server's first output line and kills the process afterwards. url builds
 * addresses on that port.
 */
package com.ixlato.sdl.ws.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ProcessBuilder.Redirect;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in services in stubs/ as the README does, on a free port, and stops them after.
 */
public class StandIn extends ExternalResource {

	private Process process;
	private String port;

	@Override
	protected void before() throws IOException {
		// Paths are relative, so the tests must run from the project root. Inherited stderr puts
		// server errors in the test output.
		process = new ProcessBuilder(java(), "stubs/StandInServer.java", "0").redirectError(Redirect.INHERIT)
				.start();
		// Blocks until the server prints its first line, which it does only after starting to
		// listen, so no test runs before the server is ready.
		String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
		// The port is the text after the last space; for example, "listening on 51234" gives
		// "51234".
		port = line.substring(line.lastIndexOf(' ') + 1);
	}

	@Override
	protected void after() {
		process.destroy();
	}

	public String getPort() {
		return port;
	}

	public String url(String path) {
		// The ?singleWsdl query is added to every URL built here.
		return "http://localhost:" + port + path + "?singleWsdl";
	}

	public static String java() {
		// Runs the child on the same Java installation as the tests.
		return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
	}
}

/*
 * Runs doAll and test_client against ConfigurationServer, started in this JVM from a temporary
 * tree file, and compares their output line by line. Standard out and error go into one buffer for
 * each test. Each test first points ipc.dir at a new temporary folder, so references published in
 * one test are not found by the next. release restores both streams and shuts down whatever ORB a
 * test kept in server.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import soldaZa.Configuration;
import soldaZa.ConfigurationArchive;
import soldaZa.ConfigurationArchiveHelper;
import soldaZa.ConfigurationArchiveHolder;
import soldaZa.ConfigurationException;
import soldaZa.ConfigurationHelper;

/**
 * doAll, test_client and the soldaZa binding against the configuration server stand-in, started
 * in this JVM on a temporary file and ipc.dir.
 */
public class ConfigurationServerTest
{
	/**
	 * Fields are partition crate rod mur channel serial barrel row number. Partition 0 has two
	 * modules on MUR 1. Module 1002 sits on channel 0, so it is listed before 1001 even though its
	 * line comes second.
	 */
	private static final String TREE =
		"0 0 0 1 1 1001 3 1 2\n" +
		"0 0 0 1 0 1002 3 1 1\n" +
		"1 4 5 6 0 1003 7 8 9\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Both streams autoflush into this one buffer, so lines from out and err stay in the order
	 * they were written.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final PrintStream standardOut = System.out;
	private final PrintStream standardError = System.err;
	/**
	 * Null unless a test keeps the ORB that start returns, in which case release skips the
	 * shutdown.
	 */
	private org.omg.CORBA.ORB server;

	@Before
	public void capture() throws Exception
	{
		// Partition reads ipc.dir on every publish and lookup, so this must be set before any
		// server starts. A folder with no published file makes lookup return null.
		System.setProperty("ipc.dir", folder.newFolder("ipc").toString());
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(printed, true));
	}

	@After
	public void release()
	{
		System.setOut(standardOut);
		System.setErr(standardError);
		if (server != null)
			server.shutdown(true);
	}

	private Path write(String name, String text) throws Exception
	{
		return Files.writeString(folder.getRoot().toPath().resolve(name), text);
	}

	private String[] printedLines()
	{
		// \R matches any line break, so the comparison works whatever line separator the platform
		// uses.
		return printed.toString().split("\\R");
	}

	@Test
	public void doAllPrintsTheWholeTree() throws Exception
	{
		server = ConfigurationServer.start(new String[] { write("tree.conf", TREE).toString() });
		doAll.main(new String[0]);
		assertArrayEquals(new String[] {
			"Trying to get partition SCT",
			"(probably) succeded in getting partition SCT",
			"Finished trying to get partition SCT",
			"Object SCTConfigurationServer (probably) found.",
			"Found configuration",
			"Partition 0 0", "Crate 0 0", "Rod 0 0", "MUR 0 1",
			"Module 0 1002", "Barrel 3 Row 1 Number 1",
			"Module 1 1001", "Barrel 3 Row 1 Number 2",
			"Partition 1 1", "Crate 0 4", "Rod 0 5", "MUR 0 6",
			"Module 0 1003", "Barrel 7 Row 8 Number 9" }, printedLines());
	}

	@Test
	public void testClientPrintsTheFirstModuleOfPartitionZeroMurOne() throws Exception
	{
		server = ConfigurationServer.start(new String[] { write("tree.conf", TREE).toString() });
		test_client.main(new String[0]);
		// The server sorts listModulesInMUR by channel, so the first module of partition 0, MUR 1
		// is 1002 (channel 0).
		assertArrayEquals(new String[] { "Found configuration", "1002" }, printedLines());
	}

	@Test
	public void withNoServerTheProgramsSaySo()
	{
		// Nothing is published in this ipc.dir, so both programs find no SCTConfigurationServer.
		doAll.main(new String[0]);
		test_client.main(new String[0]);
		assertArrayEquals(new String[] {
			"Trying to get partition SCT",
			"(probably) succeded in getting partition SCT",
			"Finished trying to get partition SCT",
			"Object not found: SCTConfigurationServer",
			"Error (check configuration server)",
			"Object not found: SCTConfigurationServer" }, printedLines());
	}

	@Test
	public void aConfigurationExceptionReachesTheCaller() throws Exception
	{
		server = ConfigurationServer.start(new String[] { write("tree.conf", TREE).toString() });
		Configuration configuration = ConfigurationHelper.narrow(new ipc.Partition("SCT").lookup(Configuration.class, Configuration.instanceName));
		// Partition 1 has only crate 4. Partition 2 has no modules, so the server's select throws
		// ConfigurationException, which comes back to the caller as that exception.
		assertArrayEquals(new int[] { 4 }, configuration.listCratesInPartition(1));
		assertThrows(ConfigurationException.class, () -> configuration.listCratesInPartition(2));
	}

	@Test
	public void theArchiveListsAndOpensItsRuns() throws Exception
	{
		Path runs = folder.newFolder("runs").toPath();
		Files.writeString(runs.resolve("12.conf"), TREE);
		Files.writeString(runs.resolve("7.conf"), "2 0 0 1 0 1004 1 1 1\n");
		ConfigurationServer.start(new String[] { write("tree.conf", TREE).toString(), runs.toString() });
		ConfigurationArchive archive = ConfigurationArchiveHelper.narrow(new ipc.Partition("SCT").lookup(ConfigurationArchive.class, ConfigurationArchive.instanceName));

		// Run numbers are sorted as ints, so 7 comes before 12.
		assertArrayEquals(new int[] { 7, 12 }, archive.listConfigurationRuns());
		assertArrayEquals(new int[] { 2 }, archive.getOldRunConfiguration(7, false).listPartitions());
		assertArrayEquals(new int[] { 0, 1 }, archive.getOldRunConfiguration(12, false).listPartitions());
		assertEquals(ConfigurationArchive.instanceName, archive.information().name);
		// There is no 8.conf, so the server answers BAD_PARAM.
		assertThrows(org.omg.CORBA.BAD_PARAM.class, () -> archive.getOldRunConfiguration(8, false));

		// The reference travels through ConfigurationArchiveHolder and still answers.
		org.omg.CORBA.portable.OutputStream out = org.omg.CORBA.ORB.init(new String[0], null).create_output_stream();
		// The reference is written and read back through a stream from a separate ORB.
		new ConfigurationArchiveHolder(archive)._write(out);
		ConfigurationArchiveHolder holder = new ConfigurationArchiveHolder();
		holder._read(out.create_input_stream());
		assertArrayEquals(new int[] { 7, 12 }, holder.value.listConfigurationRuns());

		// The server replies first and then stops its ORB on another thread.
		archive.shutdown();
	}
}

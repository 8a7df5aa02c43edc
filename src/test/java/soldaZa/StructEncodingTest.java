package soldaZa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The Helpers and Holders write and read the project's structs on Anys and streams, and the
 * values come back equal.
 */
public class StructEncodingTest
{
	private final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(new String[0], null);

	@Test
	public void structsComeBackEqualFromAnAny()
	{
		org.omg.CORBA.Any any = orb.create_any();
		RodConfigHelper.insert(any, new RodConfig(0xfff00000, 2, new SlaveConfig[] {
			new SlaveConfig("ipram0", "idram0", "ext0"), new SlaveConfig("ipram1", "idram1", "ext1") }));
		RodConfig rod = RodConfigHelper.extract(any);
		assertEquals(0xfff00000, rod.baseAddress);
		assertEquals(2, rod.resetLevel);
		assertEquals(2, rod.slaves.length);
		assertEquals("ipram1", rod.slaves[1].ipramFile);
		assertEquals("idram1", rod.slaves[1].idramFile);
		assertEquals("ext0", rod.slaves[0].extFile);

		TimConfigHelper.insert(any, new TimConfig(0x0d000000, 3, 100.5f, 0.25f));
		TimConfig tim = TimConfigHelper.extract(any);
		assertEquals(0x0d000000, tim.baseAddress);
		assertEquals(3, tim.triggerType);
		assertEquals(100.5f, tim.trigFrequency, 0);
		assertEquals(0.25f, tim.resetFrequency, 0);

		NameListHelper.insert(any, new String[] { "20220040200014", "" });
		assertArrayEquals(new String[] { "20220040200014", "" }, NameListHelper.extract(any));
	}

	@Test
	public void holdersComeBackEqualFromAStream()
	{
		org.omg.CORBA.portable.OutputStream out = orb.create_output_stream();
		new NameListHolder(new String[] { "a", "b" })._write(out);
		new RunNumberListHolder(new int[] { 1001, -1 })._write(out);
		org.omg.CORBA.portable.InputStream in = out.create_input_stream();
		NameListHolder names = new NameListHolder();
		names._read(in);
		RunNumberListHolder runs = new RunNumberListHolder();
		runs._read(in);
		assertArrayEquals(new String[] { "a", "b" }, names.value);
		assertArrayEquals(new int[] { 1001, -1 }, runs.value);
	}
}

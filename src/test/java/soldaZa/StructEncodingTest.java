package soldaZa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

	/**
	 * RodConfig's type code embeds SlaveConfig's, so building both at once from two threads must
	 * not deadlock. The RodConfig thread holds the TypeCode lock until the SlaveConfig thread
	 * waits for it, which fixes the order in which the two meet.
	 */
	@Test
	public void typeCodesBuiltFromTwoThreadsAtOnceDoNotDeadlock() throws Exception
	{
		// A class loader of its own, so that no type code is built yet and a deadlock stays in it.
		java.util.List<java.net.URL> classPath = new java.util.ArrayList<>();
		for (String path : System.getProperty("java.class.path").split(java.io.File.pathSeparator))
		{
			classPath.add(new java.io.File(path).toURI().toURL());
		}
		ClassLoader loader = new java.net.URLClassLoader(classPath.toArray(new java.net.URL[0]),
			ClassLoader.getPlatformClassLoader());
		Class<?> typeCodeClass = loader.loadClass("org.omg.CORBA.TypeCode");
		java.lang.reflect.Method slaveType = loader.loadClass("soldaZa.SlaveConfigHelper").getMethod("type");
		java.lang.reflect.Method rodType = loader.loadClass("soldaZa.RodConfigHelper").getMethod("type");
		Object[] rodTypeCode = new Object[1];
		Thread rodThread = new Thread(() ->
		{
			synchronized (typeCodeClass)
			{
				Thread slaveThread = new Thread(() -> typeCode(slaveType));
				slaveThread.setDaemon(true);
				slaveThread.start();
				while (slaveThread.isAlive() && slaveThread.getState() != Thread.State.BLOCKED)
				{
					Thread.onSpinWait();
				}
				rodTypeCode[0] = typeCode(rodType);
			}
		});
		rodThread.setDaemon(true);
		rodThread.setContextClassLoader(loader);
		rodThread.start();
		rodThread.join(10000);
		assertNotNull("the RodConfig and SlaveConfig type code builds deadlocked", rodTypeCode[0]);
	}

	private static Object typeCode(java.lang.reflect.Method type)
	{
		try
		{
			return type.invoke(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}

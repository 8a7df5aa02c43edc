// Stand-in for the IPC partition service, in which servers publish themselves and clients look
// them up. A published reference is a stringified IOR in a file under the folder named by the
// system property ipc.dir (default: java.io.tmpdir + "/ipc"), so that programs in separate
// processes on this machine find each other.
package ipc;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Partition
{
	private static final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(new String[0], null);

	private final String name;

	public Partition(String name)
	{
		this.name = name;
	}

	/**
	 * The reference published in this partition under that type and name, or null when none is.
	 */
	public org.omg.CORBA.Object lookup(Class<?> type, String name)
	{
		try
		{
			return orb.string_to_object(Files.readString(file(type, name)).trim());
		}
		catch (NoSuchFileException e)
		{
			return null;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Publishes the reference under that type and name for as long as the calling process runs.
	 */
	public void publish(Class<?> type, String name, org.omg.CORBA.Object reference) throws IOException
	{
		Path file = file(type, name);
		Files.createDirectories(file.getParent());
		Files.writeString(file, orb.object_to_string(reference));
		file.toFile().deleteOnExit();
	}

	private Path file(Class<?> type, String name)
	{
		String folder = System.getProperty("ipc.dir", System.getProperty("java.io.tmpdir") + "/ipc");
		return Paths.get(folder, this.name, type.getName() + "." + name);
	}
}

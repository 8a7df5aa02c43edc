// Stand-in for the configuration server, an outside program that can't be had here. It serves
// "SCTConfigurationServer" from a plain configuration file and, given a folder of archived runs,
// "Configuration_Archive_Server" too, answering only the operations that the project's own code
// calls, and publishes both in partition "SCT" of the ipc stand-in.
//
//   java -cp "target/classes:target/lib/*" ConfigurationServer FILE [RUN_FOLDER]
//
// FILE holds one module a line, fields split by whitespace, '#' starting a comment:
//   partition crate rod mur channel serial barrel row number
// RUN_FOLDER holds one such file a run, named <run number>.conf.

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ipc.Partition;
import ipc.servantHelper;
import ipc.servantPackage.info;
import ipc.servantPackage.infoHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

import soldaZa.Configuration;
import soldaZa.ConfigurationArchive;
import soldaZa.ConfigurationArchiveHelper;
import soldaZa.ConfigurationException;
import soldaZa.ConfigurationExceptionHelper;
import soldaZa.ConfigurationHelper;
import soldaZa.NameListHelper;
import soldaZa.RunNumberListHelper;

public class ConfigurationServer
{
	public static void main(String[] args) throws Exception
	{
		start(args).run();
	}

	/**
	 * Serves and publishes the servers that the arguments name; the returned ORB serves them until
	 * one is shut down.
	 */
	public static ORB start(String[] args) throws Exception
	{
		Properties properties = new Properties();
		// Listen on and advertise the loopback address only.
		properties.setProperty("OAIAddr", "127.0.0.1");
		ORB orb = ORB.init(new String[0], properties);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		Partition partition = new Partition("SCT");
		Servant configuration = new ConfigurationServant(orb, Configuration.instanceName, Paths.get(args[0]));
		partition.publish(Configuration.class, Configuration.instanceName, poa.servant_to_reference(configuration));
		if (args.length > 1)
		{
			Servant archive = new ArchiveServant(orb, poa, Paths.get(args[1]));
			partition.publish(ConfigurationArchive.class, ConfigurationArchive.instanceName, poa.servant_to_reference(archive));
		}
		return orb;
	}

	/**
	 * What every server here answers: ipc::servant's information and shutdown.
	 */
	private abstract static class Server
		extends Servant
		implements InvokeHandler
	{
		protected final ORB orb;
		private final String name;
		private final String[] interfaces;

		Server(ORB orb, String name, String repositoryId)
		{
			this.orb = orb;
			this.name = name;
			this.interfaces = new String[] { repositoryId, servantHelper.id() };
		}

		public String[] _all_interfaces(POA poa, byte[] objectId)
		{
			return interfaces.clone();
		}

		public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
		{
			try
			{
				switch (method)
				{
				case "_get_information":
					OutputStream out = handler.createReply();
					infoHelper.write(out, new info(name));
					return out;
				case "shutdown":
					// Waits for this request's reply to go out, then stops the ORB and so the server.
					new Thread(() -> orb.shutdown(true)).start();
					return handler.createReply();
				default:
					return answer(method, in, handler);
				}
			}
			catch (ConfigurationException e)
			{
				OutputStream out = handler.createExceptionReply();
				ConfigurationExceptionHelper.write(out, e);
				return out;
			}
			catch (RuntimeException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new INTERNAL(e.toString());
			}
		}

		abstract OutputStream answer(String method, InputStream in, ResponseHandler handler) throws Exception;
	}

	private record Module(int partition, int crate, int rod, int mur, int channel, String serial, int barrel, int row, int number)
	{
	}

	/**
	 * The configuration server: every answer is computed from the modules of one file.
	 */
	private static class ConfigurationServant
		extends Server
	{
		private final List<Module> modules = new ArrayList<>();

		ConfigurationServant(ORB orb, String name, Path file) throws Exception
		{
			super(orb, name, ConfigurationHelper.id());
			for (String line : Files.readAllLines(file))
			{
				String fields = line.replaceFirst("#.*", "").trim();
				if (fields.isEmpty())
					continue;
				String[] field = fields.split("\\s+");
				modules.add(new Module(Integer.parseInt(field[0]), Integer.parseInt(field[1]), Integer.parseInt(field[2]),
					Integer.parseInt(field[3]), Integer.parseInt(field[4]), field[5],
					Integer.parseInt(field[6]), Integer.parseInt(field[7]), Integer.parseInt(field[8])));
			}
		}

		OutputStream answer(String method, InputStream in, ResponseHandler handler) throws ConfigurationException
		{
			switch (method)
			{
			case "listPartitions":
				return numbers(handler, modules, Module::partition);
			case "listCratesInPartition":
			{
				int partition = in.read_long();
				return numbers(handler, select(m -> m.partition() == partition), Module::crate);
			}
			case "listRodsInCrate":
			{
				int partition = in.read_long();
				int crate = in.read_long();
				return numbers(handler, select(m -> m.partition() == partition && m.crate() == crate), Module::rod);
			}
			case "listMURSInRod":
			{
				int partition = in.read_long();
				int crate = in.read_long();
				int rod = in.read_long();
				return numbers(handler, select(m -> m.partition() == partition && m.crate() == crate && m.rod() == rod), Module::mur);
			}
			case "listModulesInMUR":
			{
				int partition = in.read_long();
				int mur = in.read_long();
				String[] serials = select(m -> m.partition() == partition && m.mur() == mur).stream()
					.sorted(Comparator.comparingInt(Module::channel)).map(Module::serial).toArray(String[]::new);
				OutputStream out = handler.createReply();
				NameListHelper.write(out, serials);
				return out;
			}
			case "translateFromSN":
			{
				String serial = in.read_string();
				Module module = select(m -> m.serial().equals(serial)).get(0);
				OutputStream out = handler.createReply();
				out.write_long(module.mur());
				out.write_long(module.channel());
				return out;
			}
			case "translateToBarrel":
			{
				int mur = in.read_long();
				int channel = in.read_long();
				Module module = select(m -> m.mur() == mur && m.channel() == channel).get(0);
				OutputStream out = handler.createReply();
				out.write_long(module.barrel());
				out.write_long(module.row());
				out.write_long(module.number());
				return out;
			}
			default:
				throw new BAD_OPERATION(method);
			}
		}

		/**
		 * The modules that pass the test, in file order; none is a ConfigurationException.
		 */
		private List<Module> select(Predicate<Module> test) throws ConfigurationException
		{
			List<Module> selected = modules.stream().filter(test).collect(Collectors.toList());
			if (selected.isEmpty())
				throw new ConfigurationException();
			return selected;
		}

		/**
		 * Replies with one level's ids of the modules, in file order without repeats.
		 */
		private static OutputStream numbers(ResponseHandler handler, List<Module> selected, ToIntFunction<Module> level)
		{
			OutputStream out = handler.createReply();
			RunNumberListHelper.write(out, selected.stream().mapToInt(level).distinct().toArray());
			return out;
		}
	}

	/**
	 * The archive server: each run is a file <run number>.conf in one folder.
	 */
	private static class ArchiveServant
		extends Server
	{
		private final POA poa;
		private final Path folder;

		ArchiveServant(ORB orb, POA poa, Path folder)
		{
			super(orb, ConfigurationArchive.instanceName, ConfigurationArchiveHelper.id());
			this.poa = poa;
			this.folder = folder;
		}

		OutputStream answer(String method, InputStream in, ResponseHandler handler) throws Exception
		{
			switch (method)
			{
			case "listConfigurationRuns":
			{
				int[] runs;
				try (Stream<Path> files = Files.list(folder))
				{
					runs = files.map(file -> file.getFileName().toString()).filter(name -> name.matches("\\d+\\.conf"))
						.mapToInt(name -> Integer.parseInt(name.substring(0, name.length() - ".conf".length()))).sorted().toArray();
				}
				OutputStream out = handler.createReply();
				RunNumberListHelper.write(out, runs);
				return out;
			}
			case "getOldRunConfiguration":
			{
				int run = in.read_ulong();
				// The flag has no use here.
				in.read_boolean();
				Path file = folder.resolve(run + ".conf");
				if (!Files.isRegularFile(file))
					throw new BAD_PARAM("No archived run " + run);
				Servant configuration = new ConfigurationServant(orb, "Configuration of run " + run, file);
				OutputStream out = handler.createReply();
				out.write_Object(poa.servant_to_reference(configuration));
				return out;
			}
			default:
				throw new BAD_OPERATION(method);
			}
		}
	}
}

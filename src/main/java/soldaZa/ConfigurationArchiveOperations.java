package soldaZa;

/**
 *	Generated from IDL interface "ConfigurationArchive"
 */

public interface ConfigurationArchiveOperations
	extends ipc.servantOperations
{
	/**
	 * Unlike the Configuration operations, neither method here declares ConfigurationException.
	 */
	Configuration getOldRunConfiguration(int runNumber, boolean modify)
		;
	int[] listConfigurationRuns()
		;
}

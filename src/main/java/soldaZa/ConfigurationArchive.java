/*
 * Declares the remote archive interface, joining its operations with the servant and IDL entity
 * types.
 */
package soldaZa;

/**
 *	Generated from IDL interface "ConfigurationArchive"
 */

public interface ConfigurationArchive
	extends ConfigurationArchiveOperations,ipc.servant,org.omg.CORBA.portable.IDLEntity
{
	public static final java.lang.String instanceName = "Configuration_Archive_Server";
}

package soldaZa;

/**
 *	Generated from IDL interface "Configuration"
 */

public interface Configuration
	extends ConfigurationOperations,ipc.servant,org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Name the server is registered under; doAll and test_client look it up by the same literal.
	 */
	public static final java.lang.String instanceName = "SCTConfigurationServer";
}

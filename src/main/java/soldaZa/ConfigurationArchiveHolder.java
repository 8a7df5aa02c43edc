/*
 * Carries a ConfigurationArchive reference for CORBA out and inout arguments; reading and writing
 * the value and reporting its type are all delegated to ConfigurationArchiveHelper.
 */
package soldaZa;

public final class ConfigurationArchiveHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ConfigurationArchive value;

	public ConfigurationArchiveHolder ()
	{
		this.value = null;
	}
	public ConfigurationArchiveHolder (final ConfigurationArchive s)
	{
		this.value = s;
	}
	public void _read (final org.omg.CORBA.portable.InputStream is)
	{
		value = ConfigurationArchiveHelper.read(is);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream os)
	{
		ConfigurationArchiveHelper.write(os, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return ConfigurationArchiveHelper.type();
	}
}

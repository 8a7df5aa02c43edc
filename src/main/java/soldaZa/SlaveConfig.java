/*
 * Holds the three file strings of one slave configuration; the no-argument constructor leaves all
 * three null, and RodConfig carries an array of these.
 */
package soldaZa;

/**
 *	Generated from IDL struct "SlaveConfig"
 */

public final class SlaveConfig
	implements org.omg.CORBA.portable.IDLEntity
{
	public String ipramFile;
	public String idramFile;
	public String extFile;

	public SlaveConfig ()
	{
	}

	public SlaveConfig (String ipramFile, String idramFile, String extFile)
	{
		this.ipramFile = ipramFile;
		this.idramFile = idramFile;
		this.extFile = extFile;
	}
}

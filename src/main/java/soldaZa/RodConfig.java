/*
 * Holds one ROD's base address, reset level and slave configurations; the no-argument constructor
 * leaves both numbers at 0 and slaves null.
 */
package soldaZa;

/**
 *	Generated from IDL struct "RodConfig"
 */

public final class RodConfig
	implements org.omg.CORBA.portable.IDLEntity
{
	public int baseAddress = 0;
	public int resetLevel = 0;
	public soldaZa.SlaveConfig[] slaves;

	public RodConfig ()
	{
	}

	public RodConfig (int baseAddress, int resetLevel,soldaZa.SlaveConfig[] slaves)
	{
		this.baseAddress = baseAddress;
		this.resetLevel = resetLevel;
		this.slaves = slaves;
	}
}

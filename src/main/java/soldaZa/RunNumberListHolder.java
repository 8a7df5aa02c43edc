/*
 * Wraps an int[] for CORBA out and inout arguments; reading replaces value and writing sends it,
 * both through RunNumberListHelper.
 */
package soldaZa;

public final class RunNumberListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int value[];

	public RunNumberListHolder ()
	{
		this.value = null;
	}
	public RunNumberListHolder (final int[] s)
	{
		this.value = s;
	}
	public void _read (final org.omg.CORBA.portable.InputStream is)
	{
		value = RunNumberListHelper.read(is);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream os)
	{
		RunNumberListHelper.write(os, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return RunNumberListHelper.type();
	}
}

/*
 * Wraps a String[] so it can be passed as a CORBA out or inout argument; stream reads replace
 * value and writes send it, both through NameListHelper.
 */
package soldaZa;

public final class NameListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public String value[];

	public NameListHolder ()
	{
		this.value = null;
	}
	public NameListHolder (final String[] s)
	{
		this.value = s;
	}
	public void _read (final org.omg.CORBA.portable.InputStream is)
	{
		value = NameListHelper.read(is);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream os)
	{
		NameListHelper.write(os, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return NameListHelper.type();
	}
}

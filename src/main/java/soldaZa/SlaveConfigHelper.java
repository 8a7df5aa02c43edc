/*
 * Marshals SlaveConfig to and from CORBA streams and Any values and builds its struct type code,
 * which RodConfigHelper embeds for its slaves member. Each field is an unbounded string, and read
 * and write handle ipramFile, idramFile and extFile in that order, the order of the type code's
 * members; reordering either side would mix up the fields on the wire. insert writes into a fresh
 * stream and loads the result back into the Any under this type.
 */
package soldaZa;

/**
 *	Generated from IDL definition of struct "SlaveConfig"
 */

public abstract class SlaveConfigHelper
{
	private static String  _id = "IDL:soldaZa/SlaveConfig:1.0";

	public static void insert (org.omg.CORBA.Any a, soldaZa.SlaveConfig that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out,that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static soldaZa.SlaveConfig extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	/**
	 * volatile lets the unlocked first check see a fully built type code published by another
	 * thread.
	 */
	private static volatile org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Same TypeCode.class lock as RodConfigHelper, whose type code embeds this one; the only
			// lock, so the two can't take locks in opposite orders.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// A nested call on the same thread during the build returns a recursive type
					// code for this id instead of building again.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members0[0] = new org.omg.CORBA.StructMember (
						"ipramFile",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members0[1] = new org.omg.CORBA.StructMember (
						"idramFile",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members0[2] = new org.omg.CORBA.StructMember (
						"extFile",
						_tcOf_members0,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (soldaZa.SlaveConfigHelper.id (), "SlaveConfig", _members0);
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static soldaZa.SlaveConfig read (org.omg.CORBA.portable.InputStream istream)
	{
		soldaZa.SlaveConfig value = new soldaZa.SlaveConfig ();
		value.ipramFile = istream.read_string ();
		value.idramFile = istream.read_string ();
		value.extFile = istream.read_string ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, soldaZa.SlaveConfig value)
	{
		ostream.write_string (value.ipramFile);
		ostream.write_string (value.idramFile);
		ostream.write_string (value.extFile);
	}

}

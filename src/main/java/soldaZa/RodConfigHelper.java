/*
 * Marshals RodConfig to and from CORBA streams and Any values and builds its struct type code.
 * read and write move the fields in one fixed order, baseAddress, resetLevel, then slaves, which
 * matches the member order of the type code; the slaves array goes through SlaveListHelper. type
 * builds the type code on first use and caches it in a volatile field, so later calls skip the
 * lock.
 */
package soldaZa;

/**
 *	Generated from IDL definition of struct "RodConfig"
 */

public abstract class RodConfigHelper
{
	private static String  _id = "IDL:soldaZa/RodConfig:1.0";

	public static void insert (org.omg.CORBA.Any a, soldaZa.RodConfig that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out,that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static soldaZa.RodConfig extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static volatile org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The only lock is TypeCode.class, which SlaveConfigHelper takes too, so building this
			// type code and SlaveConfig's at once can't deadlock.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// __active marks a build in progress; a nested call on the same thread, which
					// the reentrant lock lets through, gets a recursive type code naming this id
					// instead of looping forever.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					// Both ints travel as CORBA unsigned longs, so a Java int of -1 goes on the
					// wire as 4294967295 and reads back as -1.
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_members0[0] = new org.omg.CORBA.StructMember (
						"baseAddress",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_members0[1] = new org.omg.CORBA.StructMember (
						"resetLevel",
						_tcOf_members0,
						null);
					_tcOf_members0 = soldaZa.SlaveConfigHelper.type ();
					// A sequence bound of 0 means unbounded, and the alias gives the sequence the
					// name SlaveList.
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (soldaZa.SlaveListHelper.id (), "SlaveList", _tcOf_members0);
					_members0[2] = new org.omg.CORBA.StructMember (
						"slaves",
						_tcOf_members0,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (soldaZa.RodConfigHelper.id (), "RodConfig", _members0);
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

	public static soldaZa.RodConfig read (org.omg.CORBA.portable.InputStream istream)
	{
		soldaZa.RodConfig value = new soldaZa.RodConfig ();
		value.baseAddress = istream.read_ulong ();
		value.resetLevel = istream.read_ulong ();
		value.slaves = soldaZa.SlaveListHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, soldaZa.RodConfig value)
	{
		ostream.write_ulong (value.baseAddress);
		ostream.write_ulong (value.resetLevel);
		soldaZa.SlaveListHelper.write (ostream, value.slaves);
	}

}

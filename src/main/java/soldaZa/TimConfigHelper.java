/*
 * Converts TimConfig values to and from CORBA's portable stream form and to and from Any
 * containers. write and read marshal the four fields in one fixed order, and insert and extract
 * build on them for Any values. type() builds the struct TypeCode from the repository id on first
 * use and caches it in a static field shared by every caller.
 */
package soldaZa;

public abstract class TimConfigHelper {
    private static String _id = "IDL:soldaZa/TimConfig:1.0";
    /**
     * Cached struct TypeCode, which stays null until the first type() call finishes building it.
     */
    private static org.omg.CORBA.TypeCode typeCode = null;
    /**
     * True only while type() is building the TypeCode, so a nested call during construction can be
     * told apart from a first call.
     */
    private static boolean active = false;

    public static void insert(org.omg.CORBA.Any any, soldaZa.TimConfig timConfig) {
        // The value is marshalled into a fresh stream, then read_value loads those bytes into the
        // Any together with the struct TypeCode, replacing its previous content.
        org.omg.CORBA.portable.OutputStream outputStream = any.create_output_stream();
        any.type(type());
        write(outputStream, timConfig);
        any.read_value(outputStream.create_input_stream(), type());
    }

    public static soldaZa.TimConfig extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static synchronized org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (typeCode == null) {
                    // A re-entrant call made while the members are being built gets a recursive
                    // TypeCode that refers back to this id, instead of starting the construction
                    // again.
                    if (active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }
                    active = true;
                    org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[4];
                    org.omg.CORBA.TypeCode memberType = null;
                    memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    members[0] = new org.omg.CORBA.StructMember("baseAddress", memberType, null);
                    memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    members[1] = new org.omg.CORBA.StructMember("triggerType", memberType, null);
                    memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
                    members[2] = new org.omg.CORBA.StructMember("trigFrequency", memberType, null);
                    memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
                    members[3] = new org.omg.CORBA.StructMember("resetFrequency", memberType, null);
                    // Member order here must match the order used by read and write, because a
                    // receiver decodes the fields by position.
                    typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(), "TimConfig", members);
                    active = false;
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return _id;
    }

    public static soldaZa.TimConfig read(org.omg.CORBA.portable.InputStream inputStream) {
        soldaZa.TimConfig timConfig = new soldaZa.TimConfig();
        // IDL unsigned long maps to a signed Java int, so values above 2147483647 come back as
        // negative numbers.
        timConfig.baseAddress = inputStream.read_ulong();
        timConfig.triggerType = inputStream.read_ulong();
        timConfig.trigFrequency = inputStream.read_float();
        timConfig.resetFrequency = inputStream.read_float();
        return timConfig;
    }

    public static void write(org.omg.CORBA.portable.OutputStream outputStream, soldaZa.TimConfig timConfig) {
        // Fields are written in the same order that read consumes them, so changing one method
        // without the other shifts every decoded value.
        outputStream.write_ulong(timConfig.baseAddress);
        outputStream.write_ulong(timConfig.triggerType);
        outputStream.write_float(timConfig.trigFrequency);
        outputStream.write_float(timConfig.resetFrequency);
    }
}

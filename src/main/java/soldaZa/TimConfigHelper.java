package soldaZa;

public abstract class TimConfigHelper {
    private static String _id = "IDL:soldaZa/TimConfig:1.0";
    private static org.omg.CORBA.TypeCode typeCode = null;
    private static boolean active = false;

    public TimConfigHelper() {
        super();
    }

    /**
     * Copies the struct into the Any by marshalling it to a scratch stream and reading that stream
     * back under this type code.
     */
    public static void insert(org.omg.CORBA.Any any, soldaZa.TimConfig timconfig) {
        org.omg.CORBA.portable.OutputStream outputStream = any.create_output_stream();
        any.type(type());
        write(outputStream, timconfig);
        any.read_value(outputStream.create_input_stream(), type());
    }

    public static soldaZa.TimConfig extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    /**
     * Builds the struct type code on first use and caches it; every later call returns the same
     * cached instance.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            @SuppressWarnings("rawtypes")
            Class typecodeClass;
            if (typeCodeClass == null) {
                typecodeClass = class$("org.omg.CORBA.TypeCode");
                typeCodeClass = typecodeClass;
            } else {
                typecodeClass = typeCodeClass;
            }
            synchronized (typecodeClass) {
                if (typeCode == null) {
                    // A nested call made while the members are still being built gets a recursive
                    // placeholder for the same repository id instead of looping.
                    if (active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }
                    active = true;
                    // Member names, kinds and order must match read and write below: two ulongs
                    // followed by two floats.
                    org.omg.CORBA.StructMember astructmember[] = new org.omg.CORBA.StructMember[4];
                    org.omg.CORBA.TypeCode typecode1 = (org.omg.CORBA.TypeCode) null;
                    typecode1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    astructmember[0] = new org.omg.CORBA.StructMember("baseAddress", typecode1, null);
                    typecode1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    astructmember[1] = new org.omg.CORBA.StructMember("triggerType", typecode1, null);
                    typecode1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
                    astructmember[2] = new org.omg.CORBA.StructMember("trigFrequency", typecode1, null);
                    typecode1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
                    astructmember[3] = new org.omg.CORBA.StructMember("resetFrequency", typecode1, null);
                    typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(), "TimConfig", astructmember);
                    active = false;
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return _id;
    }

    /**
     * Fields are read in exactly the order write emits them; changing either order alone corrupts
     * every value on the wire.
     */
    public static soldaZa.TimConfig read(org.omg.CORBA.portable.InputStream inputStream) {
        soldaZa.TimConfig timconfig = new soldaZa.TimConfig();
        timconfig.baseAddress = inputStream.read_ulong();
        timconfig.triggerType = inputStream.read_ulong();
        timconfig.trigFrequency = inputStream.read_float();
        timconfig.resetFrequency = inputStream.read_float();
        return timconfig;
    }

    public static void write(org.omg.CORBA.portable.OutputStream outputStream, soldaZa.TimConfig timconfig) {
        outputStream.write_ulong(timconfig.baseAddress);
        outputStream.write_ulong(timconfig.triggerType);
        outputStream.write_float(timconfig.trigFrequency);
        outputStream.write_float(timconfig.resetFrequency);
    }

    @SuppressWarnings("rawtypes")
	static Class class$(String s) {
        Class class1;
        try {
            class1 = Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    @SuppressWarnings("rawtypes")
	static Class typeCodeClass;
}

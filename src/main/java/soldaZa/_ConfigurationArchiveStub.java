/*
 * Client-side proxy that forwards ConfigurationArchive calls to a remote object through the ORB
 * delegate set on it. Each operation opens a request by operation name, writes its arguments,
 * invokes it, and decodes the reply with the matching helper, then releases the reply stream at
 * the end. The repository id list names both the archive interface and the ipc servant interface.
 * The Java serialization hooks store the reference as a string and rebuild the delegate from it.
 */
package soldaZa;

public class _ConfigurationArchiveStub extends org.omg.CORBA.portable.ObjectImpl implements soldaZa.ConfigurationArchive {

    public soldaZa.Configuration getOldRunConfiguration(int runNumber, boolean parseTopFile) {
        org.omg.CORBA.portable.InputStream inputStream = null;
        try {
            // Passing true asks for a reply. Arguments must be written in the order the server
            // reads them: the run number as an unsigned long, then the flag.
            org.omg.CORBA.portable.OutputStream outputStream = _request("getOldRunConfiguration", true);
            outputStream.write_ulong(runNumber);
            outputStream.write_boolean(parseTopFile);
            inputStream = _invoke(outputStream);
            return ConfigurationHelper.read(inputStream);
        } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
        	inputStream = applicationException.getInputStream();
            // The server raised a user exception. This operation declares none, so it is rethrown
            // as a MARSHAL system exception carrying that exception's repository id.
            throw new org.omg.CORBA.MARSHAL(applicationException.getId());
        } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
            // The ORB asked for the request to be sent again, so the whole call is repeated with
            // the same arguments.
            return getOldRunConfiguration(runNumber, parseTopFile);
        } finally {
            // This runs on every exit path, including after a retry, so the reply buffer from this
            // attempt goes back to the ORB.
            _releaseReply(inputStream);
        }
    }

    public int[] listConfigurationRuns() {
        org.omg.CORBA.portable.InputStream inputStream = null;
        try {
            org.omg.CORBA.portable.OutputStream outputStream = _request("listConfigurationRuns", true);
            inputStream = _invoke(outputStream);
            return RunNumberListHelper.read(inputStream);
        } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
        	inputStream = applicationException.getInputStream();
            throw new org.omg.CORBA.MARSHAL(applicationException.getId());
        } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
            return listConfigurationRuns();
        } finally {
            _releaseReply(inputStream);
        }
    }

    public ipc.servantPackage.info information() {
        org.omg.CORBA.portable.InputStream inputStream = null;
        try {
            // Attribute reads travel as an operation named with the _get_ prefix.
            org.omg.CORBA.portable.OutputStream outputStream = _request("_get_information", true);
            inputStream = _invoke(outputStream);
            return ipc.servantPackage.infoHelper.read(inputStream);
        } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
        	inputStream = applicationException.getInputStream();
            throw new org.omg.CORBA.MARSHAL(applicationException.getId());
        } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
            return information();
        } finally {
            _releaseReply(inputStream);
        }
    }

    public void shutdown() {
        org.omg.CORBA.portable.InputStream inputStream = null;
        try {
            // This is sent as a two-way request, so the call still waits for the server's reply
            // even though no value comes back.
            org.omg.CORBA.portable.OutputStream outputStream = _request("shutdown", true);
            inputStream = _invoke(outputStream);
        } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
        	inputStream = applicationException.getInputStream();
            throw new org.omg.CORBA.MARSHAL(applicationException.getId());
        } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
            shutdown();
        } finally {
            _releaseReply(inputStream);
        }
    }

    private static String ids[] = {
        "IDL:soldaZa/ConfigurationArchive:1.0",
        "IDL:ipc/servant:1.0"
    };

    public String[] _ids() {
        // A copy is returned so that callers cannot change the shared static id array.
        return ids.clone();
    }

    private void readObject(java.io.ObjectInputStream ois)
            throws java.io.IOException {
        // The stringified reference written by writeObject is resolved through a default ORB, and
        // its delegate is adopted, so the restored stub reaches the same remote object.
        String str = ois.readUTF();
        org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, null).string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream oos)
            throws java.io.IOException {
        // Only the stringified object reference is serialized, not any local state.
        String str = org.omg.CORBA.ORB.init((String[]) null, null).object_to_string(this);
        oos.writeUTF(str);
    }
}

/*
 * Client-side proxy that turns calls on the Inventory remote interface into CORBA requests, so
 * that a caller can use the bean through plain Java method calls. Each method opens a request
 * named after the operation and writes any arguments to it. It then invokes the request and reads
 * the typed result from the reply stream. Every method handles failures the same way: a user
 * exception in the reply becomes a Java exception, a RemarshalException repeats the same call, a
 * CORBA SystemException is mapped to a RemoteException, and the reply stream is released in a
 * finally block.
 */
package musicstore;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _Inventory_Stub extends Stub 
    implements musicstore.Inventory
{

    /**
     * _ids reports these repository ids for the remote object's type, with the Inventory id first
     * and the EJBObject id after it.
     */
    private static final String _type_ids[] = {
        "RMI:musicstore.Inventory:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _ids()
    {
        return _type_ids;
    }

    public boolean addInventory(MusicData musicData[])
        throws RemoteException
    {
        try
        {
            InputStream inputstream = null;
            try
            {
                // The true flag asks for a reply; the CORBA_2_3 cast is needed because write_value
                // is only defined on that stream type.
                OutputStream outputstream = (OutputStream)_request("addInventory", true);
                // The array goes out as a value type together with its class, so the receiving
                // side can rebuild it as MusicData[].
                outputstream.write_value(musicData, MusicData[].class);
                inputstream = _invoke(outputstream);
                // The reply body for this operation is a single boolean.
                return inputstream.read_boolean();
            }
            catch(ApplicationException applicationexception)
            {
                // A user-exception reply starts with the exception's repository id; this method
                // declares no application exceptions, so any id ends in UnexpectedException.
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // The ORB asks for the request to be sent again, so the whole call is repeated
                // from the start with the same argument.
                return addInventory(musicData);
            }
            finally
            {
                // This runs on every path, including with a null stream when _request or _invoke
                // failed before any reply existed.
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            // The CORBA failure becomes a RemoteException (or a runtime exception), which keeps
            // the RMI contract that callers expect.
            throw Util.mapSystemException(systemexception);
        }
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        try
        {
            InputStream inputstream = null;
            try
            {
                // Attribute reads use the _get_ prefix on the operation name; there are no
                // arguments, so the request goes straight to _invoke.
                inputstream = _invoke(_request("_get_EJBHome", true));
                // read_Object yields a bare CORBA reference, so narrow is needed before the result
                // can be cast to EJBHome.
                return (EJBHome)PortableRemoteObject.narrow(inputstream.read_Object(), EJBHome.class);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                return getEJBHome();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        try
        {
            // The CORBA_2_3 stream type is required here for read_abstract_interface.
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
                // The Handle is an abstract interface, so the reply may carry either an object
                // reference or a serialized value.
                return (Handle)inputstream.read_abstract_interface();
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                return getHandle();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        try
        {
            InputStream inputstream = null;
            try
            {
                inputstream = _invoke(_request("_get_primaryKey", true));
                // The key is declared as Object, so it travels as a CORBA any, which carries its
                // own type.
                return Util.readAny(inputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                return getPrimaryKey();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        try
        {
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                // The argument is written as a remote object reference, not as a copy of its
                // state.
                Util.writeRemoteObject(outputstream, ejbobject);
                inputstream = _invoke(outputstream);
                return inputstream.read_boolean();
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                return isIdentical(ejbobject);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                // No result is read, so on success the reply stream stays null and finally
                // releases null.
                _invoke(_request("remove", true));
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                // RemoveException is the only declared exception, so it is matched by id, read as
                // a value from the rest of the stream and rethrown.
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)inputstream.read_value(RemoveException.class);
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // remove returns void, so the retried call just runs again and nothing is
                // returned.
                remove();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }
}

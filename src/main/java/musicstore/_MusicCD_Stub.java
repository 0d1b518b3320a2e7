/*
 * Forwards each remote MusicCD and EJBObject call over IIOP to a server-side bean. Each remote
 * method opens a request under an operation name, writes any arguments, invokes it and decodes the
 * reply. All of them share one shape: a loop that builds a fresh request after a
 * RemarshalException, and a catch that reads the repository id of a user exception from the reply.
 * A finally hands the reply stream back to the ORB, and an outer catch turns any CORBA
 * SystemException into a RemoteException. Apart from the repository ids, the stub holds no state
 * of its own; the object reference lives in the inherited Stub.
 */
package musicstore;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

// IIOP client stub for the MusicCD remote interface; a RemarshalException makes the request be sent again.
public class _MusicCD_Stub extends Stub implements musicstore.MusicCD {

    /**
     * Repository ids this stub answers to, with the MusicCD id listed before the EJBObject id it
     * extends.
     */
    private static final String _type_ids[] = { "RMI:musicstore.MusicCD:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Reports the repository ids above to the ORB so it can check which interfaces this stub
     * supports.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The bean getter getArtist maps to the IDL attribute read _get_artist, and passing true asks
     * for a reply, so _invoke waits for the server's answer.
     */
    public java.lang.String getArtist() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The cast to the CORBA 2.3 stream is needed because read_value(Class) exists
                    // only there; Strings travel as value types, so a null artist comes back as
                    // null.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_artist", true));
                    return (String) _in.read_value(java.lang.String.class);
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    // An ApplicationException means the server raised a user exception, and its
                    // reply stream starts with that exception's repository id, which must be read
                    // first.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // getArtist declares no application exceptions, so any id ends up in an
                    // UnexpectedException, which is a RemoteException carrying the id as its
                    // message.
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // continue runs the finally first and then loops to build a brand-new request;
                    // the loop ends only by return or throw, and this method keeps no retry count.
                    continue;
                } finally {
                    // Runs on every exit (return, throw and continue) to give the reply stream
                    // back; _in is still null when _invoke itself threw.
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            // Catches a SystemException raised anywhere in the loop, decoding included, and
            // rethrows it as the mapped RemoteException, for example OBJECT_NOT_EXIST as
            // NoSuchObjectException.
            throw Util.mapSystemException(_ex);
        }
    }

    public java.lang.String getTitle() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation string is the only link to the server's method, so it must
                    // match the name the server dispatches on for the title attribute.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_title", true));
                    return (String) _in.read_value(java.lang.String.class);
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public java.lang.String getType() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Same round trip as getArtist, reading the type attribute under _get_type.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_type", true));
                    return (String) _in.read_value(java.lang.String.class);
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public void setArtist(java.lang.String artist) throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // setArtist maps to the attribute write _set_artist; the request stream is
                    // cast to the CORBA 2.3 type so write_value can send the String as a value,
                    // null included.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_artist", true);
                    _out.write_value(artist, java.lang.String.class);
                    // The reply carries no result, so its stream is not kept; on success _in stays
                    // null and the finally is passed null.
                    _invoke(_out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    // Only read_string is needed here, and the plain CORBA InputStream already has
                    // it, so no 2.3 cast is made.
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public void setTitle(java.lang.String title) throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // Same pattern as setArtist, writing the new title under _set_title before
                    // invoking.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_title", true);
                    _out.write_value(title, java.lang.String.class);
                    _invoke(_out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public void setType(java.lang.String type) throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_type", true);
                    // The argument must be written after _request and before _invoke, since
                    // _invoke sends whatever the stream holds at that point.
                    _out.write_value(type, java.lang.String.class);
                    _invoke(_out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public float getPrice() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    _in = _invoke(_request("_get_price", true));
                    // A float is a primitive written as four IEEE bytes, so the plain stream's
                    // read_float is enough; a price of 9.5f sent by the server arrives unchanged.
                    return _in.read_float();
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public void setPrice(float price) throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_set_price", true);
                    // write_float sends the primitive directly, so no value-type cast of the
                    // request stream is needed.
                    _out.write_float(price);
                    _invoke(_out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    _in = _invoke(_request("_get_primaryKey", true));
                    // The key is declared as Object, so it travels as a CORBA any; Util.readAny
                    // reads its type code and value and returns the matching Java object.
                    return Util.readAny(_in);
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    _in = _invoke(_request("_get_EJBHome", true));
                    // read_Object yields a generic CORBA reference, and narrow checks it and
                    // converts it to an EJBHome stub so the cast succeeds.
                    return (javax.ejb.EJBHome) PortableRemoteObject.narrow(_in.read_Object(), javax.ejb.EJBHome.class);
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // remove is an ordinary method, not an attribute, so its operation name has no
                    // _get_ or _set_ prefix and the empty reply is not read.
                    _invoke(_request("remove", true));
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // This id is how RemoveException appears in IDL, where the trailing
                    // "Exception" of the name is shortened to "Ex".
                    if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // The exception's fields follow the id in the same stream; they are read
                        // as a value and rethrown as the checked RemoveException that remove
                        // declares.
                        throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
                    }
                    // Any other user exception id is not declared by remove, so it becomes an
                    // UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
                    // Handle maps to an IDL abstract interface, so the reply may hold either an
                    // object reference or a value; read_abstract_interface reads which one was
                    // sent and returns it.
                    return (javax.ejb.Handle) _in.read_abstract_interface();
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // writeRemoteObject writes ejbObject as an object reference rather than a
                    // copy, so the server compares the beans the references point to.
                    Util.writeRemoteObject(_out, ejbObject);
                    _in = _invoke(_out);
                    // The server's whole answer is a single boolean in the reply stream.
                    return _in.read_boolean();
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }
}

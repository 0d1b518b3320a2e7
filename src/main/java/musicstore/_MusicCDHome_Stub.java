/*
 * Client proxy for MusicCDHome over IIOP: each method writes its arguments into a request named
 * for the remote operation, sends it, and reads the reply as the declared return type. Every
 * method loops the same way: RemarshalException retries, ApplicationException rethrows a server
 * exception chosen by its repository id, and a CORBA SystemException is mapped to a
 * RemoteException.
 */
package musicstore;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _MusicCDHome_Stub extends Stub implements MusicCDHome
{

	/**
	 * The types this stub implements, its own home interface first and EJBHome second, as _ids
	 * reports them to the ORB.
	 */
	private final static String[] _type_ids = {
		"RMI:musicstore.MusicCDHome:0000000000000000", 
		"RMI:javax.ejb.EJBHome:0000000000000000" 
	};

	public String[] _ids() 
	{ 
		return _type_ids; 
	}

	public MusicCD create(String cdId) throws CreateException, RemoteException
	{
		try {
			while(true) {
				InputStream _in = null;
				try {
					// true makes the call two-way, so _invoke waits for a reply; the String key is
					// then written as a value.
					OutputStream _out = _request( "create", true);
					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(cdId, String.class);
					// _invoke returns the reply stream, or throws ApplicationException for a
					// server exception and RemarshalException for a retry.
					_in = (InputStream)_invoke(_out);
					return (musicstore.MusicCD)PortableRemoteObject.narrow( _in.read_Object(), MusicCD.class );
				} catch( ApplicationException ex ) {
					_in = (InputStream)ex.getInputStream();
					// The exception body starts with its repository id; MusicStoreIT expects a
					// second create of one cdId to come back through the CreateException branch.
					String _id = _in.read_string();
					if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException)_in.read_value(CreateException.class);
					}
					else {
						throw new UnexpectedException(_id);
					} // if
				} catch( RemarshalException _ex ) {
					// The ORB asked for the request to be sent again, so the loop builds a new
					// request from scratch.
					continue;
				} finally {
					// Runs on return, throw and retry alike, handing the reply stream back to the
					// ORB.
					_releaseReply(_in);
				} // try
			} // while
		} catch( SystemException ex ) {
			// Lost connections or vanished objects become the matching RemoteException subclass,
			// so callers see only the exceptions MusicCDHome declares.
			throw Util.mapSystemException(ex);
		} // try
	} // create

	public MusicCD findByPrimaryKey(String cdId) throws FinderException, RemoteException
	{
		try {
			while(true) {
				InputStream _in = null;
				try {
					OutputStream _out = _request( "findByPrimaryKey", true);
					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(cdId, String.class);
					_in = (InputStream)_invoke(_out);
					return (musicstore.MusicCD)PortableRemoteObject.narrow( _in.read_Object(), MusicCD.class );
				} catch( ApplicationException ex ) {
					_in = (InputStream)ex.getInputStream();
					String _id = _in.read_string();
					// A cdId with no CD comes back here as a FinderException, which assertGone in
					// MusicStoreIT relies on.
					if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException)_in.read_value(FinderException.class);
					}
					else {
						throw new UnexpectedException(_id);
					} // if
				} catch( RemarshalException _ex ) {
					continue;
				} finally {
					_releaseReply(_in);
				} // try
			} // while
		} catch( SystemException ex ) {
			throw Util.mapSystemException(ex);
		} // try
	} // findByPrimaryKey

	public HomeHandle getHomeHandle() throws RemoteException
	{
		InputStream _in = null;
		try {
			while(true) {
				try {
					// homeHandle is read like an attribute, hence the _get_ prefix; no arguments
					// follow.
					OutputStream _out = _request( "_get_homeHandle", true);
					_in = (InputStream)_invoke(_out);
					// HomeHandle is read as an abstract interface, so the reply may hold a
					// reference or a value.
					return (javax.ejb.HomeHandle)_in.read_abstract_interface();
				} catch( ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch( RemarshalException _ex ) {
					continue;
				} finally {
					_releaseReply(_in);
				} // try
			} // while
		} catch( SystemException ex ) {
			throw Util.mapSystemException(ex);
		} // try
	} // getHomeHandle

	public EJBMetaData getEJBMetaData()
		throws RemoteException
	{
		InputStream _in = null;
		try {
			while(true) {
				try {
					OutputStream _out = _request( "_get_EJBMetaData", true);
					_in = (InputStream)_invoke(_out);
					// EJBMetaData is read as a value of its declared type.
					return (javax.ejb.EJBMetaData)_in.read_value(EJBMetaData.class);
				} catch( ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch( RemarshalException _ex ) {
					continue;
				} finally {
					_releaseReply(_in);
				} // try
			} // while
		} catch( SystemException ex ) {
			throw Util.mapSystemException(ex);
		} // try
	} // getEJBMetaData

	public void remove(java.lang.Object primaryKey)
		throws RemoteException, RemoveException
	{
		InputStream _in = null;
		try {
			while( true ) {
				try {
					// IDL has no overloading, so each remove overload goes out under a name
					// carrying its parameter type.
					OutputStream _out = _request( "remove__java_lang_Object", true);
					// The key's static type is Object, so it travels as a CORBA any that records
					// its runtime type, here a String cdId.
					Util.writeAny(_out, primaryKey);
					_invoke(_out);
					return;
				} catch( ApplicationException ex ) {
					_in = (InputStream)ex.getInputStream();
					String _id = _in.read_string();
					if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException)_in.read_value(RemoveException.class);
					}
					else {
						throw new UnexpectedException(_id);
					} // if
				} catch( RemarshalException _ex ) {
					continue;
				} finally {
					_releaseReply(_in);
				} // try
			} // while
		} catch( SystemException ex ) {
			throw Util.mapSystemException(ex);
		} // try
	} // remove

	public void remove(javax.ejb.Handle handle)
		throws RemoteException, RemoveException
	{
		InputStream _in = null;
		try {
			while(true) {
				try {
					OutputStream _out = _request("remove__javax_ejb_Handle", true);
					// The handle is written as an abstract object, as a reference if it is remote
					// and as a value otherwise.
					Util.writeAbstractObject(_out, handle);
					_invoke(_out);
					return;
				} catch( ApplicationException ex ) {
					_in = (InputStream)ex.getInputStream();
					String _id = _in.read_string();
					if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException)_in.read_value(RemoveException.class);
					}
					else {
						throw new UnexpectedException(_id);
					} // if
				} catch( RemarshalException _ex ) {
					continue;
				} finally {
					_releaseReply(_in);
				} // try
			} // while
		} catch( SystemException ex ) {
			throw Util.mapSystemException(ex);
		} // try
	} // remove

} // class _MusicCDHome_Stub

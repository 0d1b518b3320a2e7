/*
 * Client-side RMI-IIOP stub that turns each InventoryHome call into a CORBA request: it opens the
 * named operation, writes any argument, invokes it and reads the reply. A declared exception is
 * rebuilt when its repository id matches, and any other id becomes UnexpectedException.
 * RemarshalException restarts the loop, and SystemException is mapped to RemoteException.
 */
package musicstore;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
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

public class _InventoryHome_Stub extends Stub implements InventoryHome
{

	/**
	 * Repository ids this stub reports, listed from the most derived interface first.
	 */
	private final static String[] _type_ids = {
		"RMI:musicstore.InventoryHome:0000000000000000", 
		"RMI:javax.ejb.EJBHome:0000000000000000" 
	};

	public String[] _ids() 
	{ 
		return _type_ids; 
	}

	public Inventory create() throws CreateException, RemoteException
	{
		try {
			// a remarshal request repeats the call
			while(true) {
				// Declared inside the loop so each retry starts with no reply held.
				InputStream _in = null;
				try {
					OutputStream _out = _request( "create", true);
					_in = (InputStream)_invoke(_out);
					// read_Object yields a plain CORBA reference, and narrow checks the remote
					// type and casts it to Inventory.
					return (musicstore.Inventory)PortableRemoteObject.narrow( _in.read_Object(), Inventory.class );
				} catch( ApplicationException ex ) {
					// An exception reply starts with the thrown exception's repository id,
					// followed by its marshalled value.
					_in = (InputStream)ex.getInputStream();
					String _id = _in.read_string();
					// CreateException is the only application exception create declares, so any
					// other id is reported as UnexpectedException.
					if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException)_in.read_value(CreateException.class);
					}
					else {
						throw new UnexpectedException(_id);
					} // if
				} catch( RemarshalException _ex ) {
					continue;
				} finally {
					// Runs on return, throw and continue alike, so each attempt's reply is
					// released before the next one.
					_releaseReply(_in);
				} // try
			} // while
		} catch( SystemException ex ) {
			// Maps ORB-level failures into RemoteException subclasses.
			throw Util.mapSystemException(ex);
		} // try
	} // create

	public HomeHandle getHomeHandle() throws RemoteException
	{
		InputStream _in = null;
		try {
			while(true) {
				try {
					OutputStream _out = _request( "_get_homeHandle", true);
					_in = (InputStream)_invoke(_out);
					// HomeHandle travels as an abstract interface, which may arrive as either an
					// object reference or a value.
					return (javax.ejb.HomeHandle)_in.read_abstract_interface();
				} catch( ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String _id = _in.read_string();
					// No application exception is declared here, so every exception reply becomes
					// UnexpectedException carrying its id.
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
					// EJBMetaData is read as a valuetype, not as an object reference.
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
					// The parameter type is appended to the operation name so the server can tell
					// the two remove overloads apart.
					OutputStream _out = _request( "remove__java_lang_Object", true);
					// The key's static type is Object, so it is marshalled as a CORBA any.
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
					// The Handle is written as an abstract object, either a reference or a value.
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

} // class _InventoryHome_Stub

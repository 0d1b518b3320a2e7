/*
 * Remote home interface whose create call returns an Inventory reference, or fails with
 * CreateException or RemoteException.
 */
package musicstore;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InventoryHome extends EJBHome

{

     Inventory create()
        throws CreateException,
     RemoteException;

}

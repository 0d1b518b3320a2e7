/*
 * Remote EJB interface with one call: it sends a MusicData array and gets back a boolean.
 */
package musicstore;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Inventory extends EJBObject

{

          boolean addInventory(MusicData[] m)
               throws RemoteException;

 }

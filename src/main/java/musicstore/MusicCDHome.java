/*
 * Remote home interface that creates a MusicCD under a String key, or finds an existing one by
 * that same primary key.
 */
package musicstore;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface MusicCDHome extends EJBHome
{
     MusicCD create(String cdId)
        throws CreateException, 
	RemoteException;

     MusicCD findByPrimaryKey(String cdId)
	throws FinderException,
	RemoteException;

}

/*
 * Remote EJB interface that exposes title, artist, float price and type as paired setters and
 * getters, each of which may throw RemoteException.
 */
package musicstore;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface MusicCD extends EJBObject
{
  void setTitle(String title) throws RemoteException;
  String getTitle() throws RemoteException;

  void setArtist(String artist) throws RemoteException;
  String getArtist() throws RemoteException;

  void setPrice(float price) throws RemoteException;
  float getPrice() throws RemoteException;

  void setType(String type) throws RemoteException;
  String getType() throws RemoteException;

}

package musicstore;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

/**
 * EJB 2.x container-managed entity bean behind MusicCDHome/MusicCD; its key is the cdId.
 */
public abstract class MusicCDBean implements EntityBean
{
  private EntityContext context;

  public abstract String getCdId();
  public abstract void setCdId(String cdId);

  public abstract String getTitle();
  public abstract void setTitle(String title);

  public abstract String getArtist();
  public abstract void setArtist(String artist);

  public abstract float getPrice();
  public abstract void setPrice(float price);

  public abstract String getType();
  public abstract void setType(String type);

  /**
   * A cdId already in use is refused with a DuplicateKeyException, which a client can read; the
   * store's own error for the key would only come at commit, as a server exception.
   */
  public String ejbCreate(String cdId) throws CreateException
  {
    try {
      // The container's own home is used, so the check looks in the same store this bean is
      // created in.
      MusicCDHome home = (MusicCDHome)PortableRemoteObject.narrow(context.getEJBHome(), MusicCDHome.class);
      // Finding the key means it is in use: control falls through to the DuplicateKeyException
      // below.
      home.findByPrimaryKey(cdId);
    } catch (ObjectNotFoundException e) {
      setCdId(cdId);
      // A container-managed ejbCreate returns null. The container takes the key from the cdId
      // field set just before.
      return null;
    } catch (FinderException | RemoteException e) {
      // Other lookup failures become a system exception, so they are never misreported as a
      // duplicate key.
      throw new EJBException(e);
    }
    throw new DuplicateKeyException("cdId in use: " + cdId);
  }

  public void ejbPostCreate(String cdId) {}

  public void setEntityContext(EntityContext context) { this.context = context; }
  public void unsetEntityContext() { context = null; }
  public void ejbActivate() {}
  public void ejbPassivate() {}
  public void ejbLoad() {}
  public void ejbStore() {}
  public void ejbRemove() {}

}

package musicstore;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * EJB 2.x container-managed entity bean behind MusicCDHome/MusicCD; its key is the cdId.
 */
public abstract class MusicCDBean implements EntityBean
{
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

  public String ejbCreate(String cdId) throws CreateException
  {
    setCdId(cdId);
    return null;
  }

  public void ejbPostCreate(String cdId) {}

  public void setEntityContext(EntityContext context) {}
  public void unsetEntityContext() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}
  public void ejbLoad() {}
  public void ejbStore() {}
  public void ejbRemove() {}

}

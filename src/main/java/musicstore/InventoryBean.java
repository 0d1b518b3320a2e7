package musicstore;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Stateless session bean behind InventoryHome/Inventory: stocks the store with MusicCD entities.
 */
public class InventoryBean implements SessionBean
{

     /**
      * Creates one MusicCD per MusicData through the MusicCDHome of this bean's environment;
      * false as soon as a CD cannot be created or set, for example when its cdId is in use.
      */
     public boolean addInventory(MusicData[] m)
     {
          // The naming lookup is inside the try, so a missing ejb/MusicCDHome entry also answers
          // false instead of throwing.
          try {
               Object ref = new InitialContext().lookup("java:comp/env/ejb/MusicCDHome");
               MusicCDHome home = (MusicCDHome)PortableRemoteObject.narrow(ref, MusicCDHome.class);
               // A null array throws here and is caught, giving false. An empty array creates
               // nothing and gives true.
               for (MusicData data : m) {
                    MusicCD cd = home.create(data.getCdId());
                    cd.setTitle(data.getTitle());
                    cd.setArtist(data.getArtist());
                    cd.setType(data.getType());
                    cd.setPrice(data.getPrice());
               }
               return true;
          } catch (Exception e) {
               // Every failure, remote or local, collapses to false, and the cause is not passed
               // on to the caller.
               return false;
          }
     }

     public void ejbCreate() {}
     public void ejbRemove() {}
     public void ejbActivate() {}
     public void ejbPassivate() {}
     public void setSessionContext(SessionContext context) {}

}

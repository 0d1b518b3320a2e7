package musicstore;

import java.util.Properties;

import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Client start: stocks the store with the CDs named on the command line (cdId title artist type
 * price, repeated), prints what addInventory answered, then finds each CD by its cdId.
 */
public class MusicStoreClient
{

     /**
      * Looks a home up in the server's naming on localhost:3700 and narrows it to its stub.
      */
     public static Object lookup(String name, Class type) throws Exception
     {
          Properties env = new Properties();
          // This factory comes with GlassFish's naming, so it must be on the client's classpath.
          env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
          env.put(Context.PROVIDER_URL, "iiop://localhost:3700");
          return PortableRemoteObject.narrow(new InitialContext(env).lookup(name), type);
     }

     public static void main(String[] args) throws Exception
     {
          // only then does the ORB use the project's _X_Stub classes
          System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
          InventoryHome inventoryHome = (InventoryHome)lookup("InventoryHome", InventoryHome.class);
          MusicCDHome musicCDHome = (MusicCDHome)lookup("MusicCDHome", MusicCDHome.class);
          // The division rounds down, so a trailing group of fewer than five arguments is ignored.
          // For example, 12 arguments give 2 CDs and drop the last 2.
          MusicData[] m = new MusicData[args.length / 5];
          for (int i = 0; i < m.length; i++) {
               // A price that is not a number throws NumberFormatException here and ends main
               // before anything is stocked.
               m[i] = new MusicData(args[5 * i], args[5 * i + 1], args[5 * i + 2], args[5 * i + 3], Float.parseFloat(args[5 * i + 4]));
          }
          System.out.println("addInventory: " + inventoryHome.create().addInventory(m));
          // The finds run even when addInventory answered false, so the output shows which cdIds
          // made it into the store.
          for (MusicData data : m) {
               try {
                    MusicCD cd = musicCDHome.findByPrimaryKey(data.getCdId());
                    System.out.println(data.getCdId() + ": " + cd.getTitle() + " | " + cd.getArtist() + " | " + cd.getType() + " | " + cd.getPrice());
               } catch (FinderException e) {
                    System.out.println(data.getCdId() + ": " + e.getMessage());
               }
          }
          // Exits explicitly so that threads the ORB may have started cannot keep the JVM running.
          System.exit(0);
     }

}

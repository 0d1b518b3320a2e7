/*
 * Checks the deployed module end to end from outside the server: each test looks the homes up
 * through MusicStoreClient.lookup, so a server must be listening on localhost:3700. Every key
 * comes from newId, so runs against the same store do not collide. Tests cover stocking through
 * Inventory, the MusicCD home's create, find and remove paths, handles and metadata.
 */
package musicstore;

import static org.junit.Assert.*;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.junit.Test;

/**
 * Integration tests: an IIOP client of the module deployed in the server, through the project's stubs.
 */
public class MusicStoreIT
{
     /** A cdId no earlier run has used. */
     static String newId(String name)
     {
          // removeTakesTheCdAway calls this twice with "gone" and needs two different keys, which
          // rests on nanoTime having moved on between the calls.
          return name + "-" + System.nanoTime();
     }

     static InventoryHome inventoryHome() throws Exception
     {
          return (InventoryHome)MusicStoreClient.lookup("InventoryHome", InventoryHome.class);
     }

     static MusicCDHome musicCDHome() throws Exception
     {
          return (MusicCDHome)MusicStoreClient.lookup("MusicCDHome", MusicCDHome.class);
     }

     static void assertGone(MusicCDHome home, String cdId) throws Exception
     {
          // A removed or never created cdId must make the finder fail rather than return a
          // reference.
          assertThrows(FinderException.class, () -> home.findByPrimaryKey(cdId));
     }

     static void assertFields(MusicData expected, MusicCD cd) throws Exception
     {
          assertEquals(expected.getTitle(), cd.getTitle());
          assertEquals(expected.getArtist(), cd.getArtist());
          assertEquals(expected.getType(), cd.getType());
          // A delta of 0 demands the exact float back, since the price is only stored and
          // returned, never computed on.
          assertEquals(expected.getPrice(), cd.getPrice(), 0f);
     }

     @Test
     public void stockingTwoCDsStoresBoth() throws Exception
     {
          InventoryHome inventoryHome = inventoryHome();
          MusicCDHome musicCDHome = musicCDHome();
          // Proves the lookups were narrowed to the project's own stub classes.
          assertTrue(inventoryHome instanceof _InventoryHome_Stub);
          assertTrue(musicCDHome instanceof _MusicCDHome_Stub);
          Inventory inventory = inventoryHome.create();
          assertTrue(inventory instanceof _Inventory_Stub);
          MusicData[] m = {
               new MusicData(newId("blue"), "Kind of Blue", "Miles Davis", "Jazz", 9.99f),
               new MusicData(newId("abbey"), "Abbey Road", "The Beatles", "Rock", 12.5f)
          };
          // True only if the bean created and set every CD in the batch.
          assertTrue(inventory.addInventory(m));
          for (MusicData data : m) {
               MusicCD cd = musicCDHome.findByPrimaryKey(data.getCdId());
               assertTrue(cd instanceof _MusicCD_Stub);
               assertFields(data, cd);
          }
     }

     @Test
     public void batchWithCdIdInUseAnswersFalse() throws Exception
     {
          MusicData stored = new MusicData(newId("stored"), "Blue Train", "John Coltrane", "Jazz", 8f);
          Inventory inventory = inventoryHome().create();
          assertTrue(inventory.addInventory(new MusicData[] { stored }));
          MusicData clash = new MusicData(stored.getCdId(), "Other", "Someone", "Pop", 1f);
          // The batch holds a new cdId first and the stored one second, so ejbCreate refuses the
          // second with DuplicateKeyException and addInventory answers false.
          assertFalse(inventory.addInventory(new MusicData[] { new MusicData(newId("new"), "New", "Band", "Pop", 2f), clash }));
          // The clashing entry's setters never ran, because create threw before them, so the
          // stored fields are unchanged.
          assertFields(stored, musicCDHome().findByPrimaryKey(stored.getCdId()));
     }

     @Test(expected = FinderException.class)
     public void findingAnUnknownCdIdThrowsFinderException() throws Exception
     {
          musicCDHome().findByPrimaryKey(newId("unknown"));
     }

     @Test
     public void createGivesTheKeyFindByPrimaryKeyTakes() throws Exception
     {
          MusicCDHome home = musicCDHome();
          String cdId = newId("direct");
          MusicCD cd = home.create(cdId);
          // The primary key is the cdId string itself, the key MusicCDBean.ejbCreate sets.
          assertEquals(cdId, cd.getPrimaryKey());
          cd.setTitle("Mingus Ah Um");
          assertTrue(home.findByPrimaryKey(cdId).isIdentical(cd));
          // The same cdId again is found by ejbCreate's lookup and refused; the title set earlier
          // must survive.
          assertThrows(CreateException.class, () -> home.create(cdId));
          assertEquals("Mingus Ah Um", home.findByPrimaryKey(cdId).getTitle());
     }

     @Test
     public void settersAreStored() throws Exception
     {
          MusicCDHome home = musicCDHome();
          String cdId = newId("edit");
          MusicCD cd = home.create(cdId);
          cd.setTitle("Time Out");
          cd.setArtist("Dave Brubeck");
          cd.setType("Jazz");
          cd.setPrice(-1.5f);
          assertFields(new MusicData(cdId, "Time Out", "Dave Brubeck", "Jazz", -1.5f), home.findByPrimaryKey(cdId));
     }

     @Test
     public void removeTakesTheCdAway() throws Exception
     {
          MusicCDHome home = musicCDHome();
          String first = newId("gone");
          String second = newId("gone");
          home.create(first).remove();
          assertGone(home, first);
          home.create(second);
          // Removes by key through the home, the remove(Object) path of the stub.
          home.remove(second);
          assertGone(home, second);
     }

     @Test
     public void identityAndNavigation() throws Exception
     {
          MusicCDHome home = musicCDHome();
          String cdId = newId("same");
          MusicCD cd = home.create(cdId);
          assertTrue(cd.isIdentical(home.findByPrimaryKey(cdId)));
          assertFalse(cd.isIdentical(home.create(newId("other"))));
          MusicCDHome cdHome = (MusicCDHome)PortableRemoteObject.narrow(cd.getEJBHome(), MusicCDHome.class);
          assertEquals(cdId, cdHome.findByPrimaryKey(cdId).getPrimaryKey());

          InventoryHome inventoryHome = inventoryHome();
          Inventory inventory = inventoryHome.create();
          InventoryHome home2 = (InventoryHome)PortableRemoteObject.narrow(inventory.getEJBHome(), InventoryHome.class);
          assertNotNull(home2.create());
          // A stateless session object has no primary key, so the call must fail remotely.
          assertThrows(RemoteException.class, () -> inventory.getPrimaryKey());
          // Removing by key is expected to fail on a session bean's home.
          assertThrows(RemoveException.class, () -> inventoryHome.remove("key"));
          inventory.remove();
     }

     @Test
     public void handleGivesTheCdBackAndRemovesIt() throws Exception
     {
          MusicCDHome home = musicCDHome();
          String cdId = newId("handle");
          MusicCD cd = home.create(cdId);
          cd.setTitle("Giant Steps");
          Handle handle = cd.getHandle();
          // The handle must lead back to the same entity, title included.
          assertEquals("Giant Steps", ((MusicCD)PortableRemoteObject.narrow(handle.getEJBObject(), MusicCD.class)).getTitle());
          // Removes through the handle, the remove(Handle) path of the stub.
          home.remove(handle);
          assertGone(home, cdId);
     }

     @Test
     public void homeHandleAndMetaData() throws Exception
     {
          MusicCDHome home = musicCDHome();
          // A home rebuilt from its handle must work like the original for create and find.
          MusicCDHome again = (MusicCDHome)PortableRemoteObject.narrow(home.getHomeHandle().getEJBHome(), MusicCDHome.class);
          String cdId = newId("home");
          again.create(cdId);
          assertEquals(cdId, again.findByPrimaryKey(cdId).getPrimaryKey());
          EJBMetaData cdMetaData = home.getEJBMetaData();
          assertEquals(MusicCDHome.class, cdMetaData.getHomeInterfaceClass());
          assertEquals(MusicCD.class, cdMetaData.getRemoteInterfaceClass());
          // Matches the String key that ejbCreate takes and returns.
          assertEquals(String.class, cdMetaData.getPrimaryKeyClass());

          InventoryHome inventoryHome = inventoryHome();
          InventoryHome inventoryAgain = (InventoryHome)PortableRemoteObject.narrow(inventoryHome.getHomeHandle().getEJBHome(), InventoryHome.class);
          assertNotNull(inventoryAgain.create());
          EJBMetaData inventoryMetaData = inventoryHome.getEJBMetaData();
          assertEquals(InventoryHome.class, inventoryMetaData.getHomeInterfaceClass());
          assertEquals(Inventory.class, inventoryMetaData.getRemoteInterfaceClass());
          assertTrue(inventoryMetaData.isStatelessSession());
          // Session metadata has no primary key class, so asking for one is expected to fail.
          assertThrows(RuntimeException.class, () -> inventoryMetaData.getPrimaryKeyClass());
     }

}

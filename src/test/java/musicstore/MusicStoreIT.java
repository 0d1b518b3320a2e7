package musicstore;

import static org.junit.Assert.*;

import javax.ejb.FinderException;

import org.junit.Test;

/**
 * Integration tests: an IIOP client of the module deployed in the server, through the project's stubs.
 */
public class MusicStoreIT
{
     /** A cdId no earlier run has used. */
     static String newId(String name)
     {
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

     static void assertFields(MusicData expected, MusicCD cd) throws Exception
     {
          assertEquals(expected.getTitle(), cd.getTitle());
          assertEquals(expected.getArtist(), cd.getArtist());
          assertEquals(expected.getType(), cd.getType());
          assertEquals(expected.getPrice(), cd.getPrice(), 0f);
     }

     @Test
     public void stockingTwoCDsStoresBoth() throws Exception
     {
          InventoryHome inventoryHome = inventoryHome();
          MusicCDHome musicCDHome = musicCDHome();
          assertTrue(inventoryHome instanceof _InventoryHome_Stub);
          assertTrue(musicCDHome instanceof _MusicCDHome_Stub);
          Inventory inventory = inventoryHome.create();
          assertTrue(inventory instanceof _Inventory_Stub);
          MusicData[] m = {
               new MusicData(newId("blue"), "Kind of Blue", "Miles Davis", "Jazz", 9.99f),
               new MusicData(newId("abbey"), "Abbey Road", "The Beatles", "Rock", 12.5f)
          };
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
          assertFalse(inventory.addInventory(new MusicData[] { new MusicData(newId("new"), "New", "Band", "Pop", 2f), clash }));
          assertFields(stored, musicCDHome().findByPrimaryKey(stored.getCdId()));
     }

     @Test(expected = FinderException.class)
     public void findingAnUnknownCdIdThrowsFinderException() throws Exception
     {
          musicCDHome().findByPrimaryKey(newId("unknown"));
     }

}

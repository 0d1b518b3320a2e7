/*
 * Carries one CD's fields, all set once in the constructor, from a client to
 * Inventory.addInventory, which copies each field onto a new MusicCD.
 */
package musicstore;

import java.io.Serializable;

/**
 * One CD as a client hands it to Inventory.addInventory: the fields that MusicCD holds.
 */
public class MusicData implements Serializable
{
     private String cdId;
     private String title;
     private String artist;
     private String type;
     /**
      * No range is checked here or in MusicCD; MusicStoreIT stores a price of -1.5.
      */
     private float price;

     public MusicData(String cdId, String title, String artist, String type, float price)
     {
          this.cdId = cdId;
          this.title = title;
          this.artist = artist;
          this.type = type;
          this.price = price;
     }

     public String getCdId() { return cdId; }
     public String getTitle() { return title; }
     public String getArtist() { return artist; }
     public String getType() { return type; }
     public float getPrice() { return price; }

}

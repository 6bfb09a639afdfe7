/*
 * Holds a parsed record's text tags, track list and resource in final fields. The constructor's
 * argument order differs from the field order, and the tracks list is stored as given rather than
 * copied.
 */
package app.ui;

import java.util.List;

public final class ParsedRecord {
   final public String album;
   final public String artist;
   final public String comment;
   final public String genre;
   final public Resource resource;
   final public String title;
   final public List<Track> tracks;
   final public String year;

   public ParsedRecord(String title, String artist, List<Track> tracks, String album, String genre, String year, String comment, Resource resource) {
      this.title = title;
      this.artist = artist;
      this.tracks = tracks;
      this.album = album;
      this.genre = genre;
      this.year = year;
      this.comment = comment;
      this.resource = resource;
   }
}

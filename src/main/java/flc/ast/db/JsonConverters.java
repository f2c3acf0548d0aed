package flc.ast.db;

import com.google.gson.Gson;

import java.util.List;

/**
 * Shared Gson used to turn list columns to and from JSON text.
 */
public abstract class JsonConverters {
   public static final Gson gson = new Gson();

   /**
    * Null JSON gives a null list; other text is parsed with the TellListToken type token.
    */
   public static List jsonToList(String json) {
      List result;
      if(json == null) {
         result = null;
      } else {
         result = gson.fromJson(json, new TellListToken().getType());
      }

      return result;
   }

   /**
    * A null list is stored as SQL NULL, not as the text "null".
    */
   public static String listToJson(List list) {
      String result;
      if(list == null) {
         result = null;
      } else {
         result = gson.toJson(list);
      }

      return result;
   }
}

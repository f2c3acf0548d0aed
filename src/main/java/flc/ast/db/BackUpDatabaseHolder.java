/*
 * Builds the backup.db Room database once, under the class lock, and returns that same holder on
 * every later call.
 */
package flc.ast.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

public final class BackUpDatabaseHolder {
   public static BackUpDatabaseHolder instance;
   public BackUpDatabase database;

   public static synchronized BackUpDatabaseHolder getInstance() {
      if(instance == null) {
         BackUpDatabaseHolder holder = new BackUpDatabaseHolder();
         // Queries may run on the main thread, and a schema change with no migration path
         // recreates the tables, so their rows are lost.
         holder.database = Room.databaseBuilder(Utils.getApp(), BackUpDatabase.class, "backup.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
         instance = holder;
      }

      return instance;
   }
}

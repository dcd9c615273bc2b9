/*
 * Migrates the database from schema version 7 to 8 by rebuilding the BookLocal table. It creates a
 * Temp table with the full column list, copies every row across, drops the old table and renames
 * Temp to take its place.
 */
package com.garvedex.abook.source.storage.local.common

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The custom getter builds a new Migration object each time the property is read.
 */
val migration7: Migration
    get() = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Only serieid and seriename are nullable, matching the nullable id and name of
            // SerieLocal, which BookLocal embeds with the prefix "serie".
            database.execSQL("CREATE TABLE `Temp` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `favorite` INTEGER NOT NULL, " +
                    "`totalTime` INTEGER NOT NULL, `readingProgress` REAL NOT NULL, `timeCreated` INTEGER NOT NULL," +
                    " `serieid` INTEGER, `seriename` TEXT, `seriebookId` INTEGER NOT NULL, " +
                    "`authorid` INTEGER NOT NULL, `authorname` TEXT NOT NULL, " +
                    "`authorbooksCount` INTEGER NOT NULL, `authorbookId` INTEGER NOT NULL, " +
                    "`readerid` INTEGER NOT NULL, `readername` TEXT NOT NULL, " +
                    "`readerbooksCount` INTEGER NOT NULL, `readerbookId` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))")
            // Both column lists have the same names in the same order. A null in any NOT NULL
            // column of an old row makes the insert fail and stops the migration.
            database.execSQL("INSERT INTO `Temp`(`id`, `title`, `description`, `imageUrl`, `favorite`, `totalTime`, `readingProgress`, `timeCreated`, `serieid`, `seriename`, `seriebookId`, `authorid`, `authorname`, `authorbooksCount`, `authorbookId`, `readerid`, `readername`, `readerbooksCount`, `readerbookId`) SELECT `id`, `title`, `description`, `imageUrl`, `favorite`, `totalTime`, `readingProgress`, `timeCreated`, `serieid`, `seriename`, `seriebookId`, `authorid`, `authorname`, `authorbooksCount`, `authorbookId`, `readerid`, `readername`, `readerbooksCount`, `readerbookId` FROM `BookLocal`")
            // The old table must be dropped before the rename, since the name BookLocal is still
            // taken until then.
            database.execSQL("DROP TABLE `BookLocal`")
            database.execSQL("ALTER TABLE `Temp` RENAME TO `BookLocal`")
        }
    }

/*
 * Maps ThemeInfo objects to rows of the THEME_INFO SQLite table through greenDAO's AbstractDao,
 * keyed by a Long id. Properties gives each field an ordinal that is used throughout. That ordinal
 * is the column position in createTable, the statement parameter minus one in bindValues, and the
 * cursor column minus offset in readEntity. Writes go through bindValues and reads through readKey
 * or readEntity. updateKeyAfterInsert feeds the database-assigned id back into the entity, so
 * later updates and deletes can find its row. Adding, removing or reordering a column means
 * changing Properties, createTable, both bindValues overloads and both readEntity methods
 * together.
 */
package com.example.administrator.peoplewithcertificates.gendao2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "THEME_INFO".
 */
public class ThemeInfoDao extends AbstractDao<ThemeInfo, Long> {

    /**
     * Table name used by the base DAO; it must stay equal to the quoted name used in createTable
     * and dropTable, or generated queries will target a different table.
     */
    public static final String TABLENAME = "THEME_INFO";

    /**
     * Properties of entity ThemeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, e.g. Id is 0, so it is read from
         * cursor column offset + 0 and bound to parameter 1; the fourth argument marks this one as
         * the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Theme = new Property(1, String.class, "Theme", false, "THEME");
        public final static Property ThemeContent = new Property(2, String.class, "ThemeContent", false, "THEME_CONTENT");
        public final static Property AlarmId = new Property(3, String.class, "AlarmId", false, "ALARM_ID");
        public final static Property Vseqnid = new Property(4, String.class, "Vseqnid", false, "VSEQNID");
        public final static Property Cph = new Property(5, String.class, "Cph", false, "CPH");
        public final static Property FileId = new Property(6, String.class, "FileId", false, "FILE_ID");
        public final static Property FileName = new Property(7, String.class, "FileName", false, "FILE_NAME");
        public final static Property Address = new Property(8, String.class, "Address", false, "ADDRESS");
        public final static Property RecordTime = new Property(9, String.class, "RecordTime", false, "RECORD_TIME");
        public final static Property AlarmContent = new Property(10, String.class, "AlarmContent", false, "ALARM_CONTENT");
        public final static Property PassDirection = new Property(11, String.class, "PassDirection", false, "PASS_DIRECTION");
        /**
         * Longitude and latitude are held as strings, not numbers, both in the entity and in the
         * TEXT columns, so any numeric use needs parsing by the caller.
         */
        public final static Property Longitude = new Property(12, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(13, String.class, "latitude", false, "LATITUDE");
        public final static Property DealType = new Property(14, String.class, "DealType", false, "DEAL_TYPE");
        public final static Property DealUser = new Property(15, String.class, "DealUser", false, "DEAL_USER");
        public final static Property DealTime = new Property(16, String.class, "DealTime", false, "DEAL_TIME");
        public final static Property DealRemark = new Property(17, String.class, "DealRemark", false, "DEAL_REMARK");
        public final static Property LastGpsTime = new Property(18, String.class, "LastGpsTime", false, "LAST_GPS_TIME");
        public final static Property PICURL = new Property(19, String.class, "PICURL", false, "PICURL");
        /**
         * Receive is a java.util.Date in the entity but an INTEGER column holding epoch
         * milliseconds; the conversion happens in bindValues and readEntity.
         */
        public final static Property Receive = new Property(20, java.util.Date.class, "Receive", false, "RECEIVE");
        /**
         * isRead is a primitive boolean, so it can never be null and is stored in a NOT NULL
         * INTEGER column as 0 or 1.
         */
        public final static Property IsRead = new Property(21, boolean.class, "isRead", false, "IS_READ");
        public final static Property Username = new Property(22, String.class, "username", false, "USERNAME");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public ThemeInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the owning DaoSession to the base class.
     */
    public ThemeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals (0 to 22), which bindValues and
        // readEntity rely on; the AUTOINCREMENT id lets SQLite pick the key when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"THEME_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"THEME\" TEXT," + // 1: Theme
                "\"THEME_CONTENT\" TEXT," + // 2: ThemeContent
                "\"ALARM_ID\" TEXT," + // 3: AlarmId
                "\"VSEQNID\" TEXT," + // 4: Vseqnid
                "\"CPH\" TEXT," + // 5: Cph
                "\"FILE_ID\" TEXT," + // 6: FileId
                "\"FILE_NAME\" TEXT," + // 7: FileName
                "\"ADDRESS\" TEXT," + // 8: Address
                "\"RECORD_TIME\" TEXT," + // 9: RecordTime
                "\"ALARM_CONTENT\" TEXT," + // 10: AlarmContent
                "\"PASS_DIRECTION\" TEXT," + // 11: PassDirection
                "\"LONGITUDE\" TEXT," + // 12: longitude
                "\"LATITUDE\" TEXT," + // 13: latitude
                "\"DEAL_TYPE\" TEXT," + // 14: DealType
                "\"DEAL_USER\" TEXT," + // 15: DealUser
                "\"DEAL_TIME\" TEXT," + // 16: DealTime
                "\"DEAL_REMARK\" TEXT," + // 17: DealRemark
                "\"LAST_GPS_TIME\" TEXT," + // 18: LastGpsTime
                "\"PICURL\" TEXT," + // 19: PICURL
                "\"RECEIVE\" INTEGER," + // 20: Receive
                "\"IS_READ\" INTEGER NOT NULL ," + // 21: isRead
                "\"USERNAME\" TEXT);"); // 22: username
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the drop is skipped silently for a missing table; otherwise SQLite
        // raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THEME_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThemeInfo entity) {
        // Clearing first means any field skipped below because it is null is sent as SQL NULL,
        // rather than keeping a value bound earlier on the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so on insert SQLite assigns the next AUTOINCREMENT
        // value; updateKeyAfterInsert then copies it back into the entity.
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so each bind index is the Property ordinal plus
            // one, e.g. id ordinal 0 goes to parameter 1 and Theme ordinal 1 goes to parameter 2.
            stmt.bindLong(1, id);
        }
 
        String Theme = entity.getTheme();
        if (Theme != null) {
            stmt.bindString(2, Theme);
        }
 
        String ThemeContent = entity.getThemeContent();
        if (ThemeContent != null) {
            stmt.bindString(3, ThemeContent);
        }
 
        String AlarmId = entity.getAlarmId();
        if (AlarmId != null) {
            stmt.bindString(4, AlarmId);
        }
 
        String Vseqnid = entity.getVseqnid();
        if (Vseqnid != null) {
            stmt.bindString(5, Vseqnid);
        }
 
        String Cph = entity.getCph();
        if (Cph != null) {
            stmt.bindString(6, Cph);
        }
 
        String FileId = entity.getFileId();
        if (FileId != null) {
            stmt.bindString(7, FileId);
        }
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(8, FileName);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(9, Address);
        }
 
        String RecordTime = entity.getRecordTime();
        if (RecordTime != null) {
            stmt.bindString(10, RecordTime);
        }
 
        String AlarmContent = entity.getAlarmContent();
        if (AlarmContent != null) {
            stmt.bindString(11, AlarmContent);
        }
 
        String PassDirection = entity.getPassDirection();
        if (PassDirection != null) {
            stmt.bindString(12, PassDirection);
        }
 
        // Parameters 13 and 14 carry longitude and latitude as plain text, matching their TEXT
        // columns.
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(13, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(14, latitude);
        }
 
        String DealType = entity.getDealType();
        if (DealType != null) {
            stmt.bindString(15, DealType);
        }
 
        String DealUser = entity.getDealUser();
        if (DealUser != null) {
            stmt.bindString(16, DealUser);
        }
 
        String DealTime = entity.getDealTime();
        if (DealTime != null) {
            stmt.bindString(17, DealTime);
        }
 
        String DealRemark = entity.getDealRemark();
        if (DealRemark != null) {
            stmt.bindString(18, DealRemark);
        }
 
        String LastGpsTime = entity.getLastGpsTime();
        if (LastGpsTime != null) {
            stmt.bindString(19, LastGpsTime);
        }
 
        String PICURL = entity.getPICURL();
        if (PICURL != null) {
            stmt.bindString(20, PICURL);
        }
 
        java.util.Date Receive = entity.getReceive();
        if (Receive != null) {
            // The date is stored as its millisecond count from the epoch, e.g. a Date 1500 ms
            // after the epoch is bound as 1500.
            stmt.bindLong(21, Receive.getTime());
        }
        // isRead is bound on every call without a null check: true becomes 1 and false becomes 0,
        // which satisfies the NOT NULL constraint on IS_READ.
        stmt.bindLong(22, entity.getIsRead() ? 1L: 0L);
 
        String username = entity.getUsername();
        if (username != null) {
            // Parameter 23 is the last one, matching the 23 columns of the table.
            stmt.bindString(23, username);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement; both must
     * bind the same values to the same positions, or rows would differ depending on which
     * statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ThemeInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Theme = entity.getTheme();
        if (Theme != null) {
            stmt.bindString(2, Theme);
        }
 
        String ThemeContent = entity.getThemeContent();
        if (ThemeContent != null) {
            stmt.bindString(3, ThemeContent);
        }
 
        String AlarmId = entity.getAlarmId();
        if (AlarmId != null) {
            stmt.bindString(4, AlarmId);
        }
 
        String Vseqnid = entity.getVseqnid();
        if (Vseqnid != null) {
            stmt.bindString(5, Vseqnid);
        }
 
        String Cph = entity.getCph();
        if (Cph != null) {
            stmt.bindString(6, Cph);
        }
 
        String FileId = entity.getFileId();
        if (FileId != null) {
            stmt.bindString(7, FileId);
        }
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(8, FileName);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(9, Address);
        }
 
        String RecordTime = entity.getRecordTime();
        if (RecordTime != null) {
            stmt.bindString(10, RecordTime);
        }
 
        String AlarmContent = entity.getAlarmContent();
        if (AlarmContent != null) {
            stmt.bindString(11, AlarmContent);
        }
 
        String PassDirection = entity.getPassDirection();
        if (PassDirection != null) {
            stmt.bindString(12, PassDirection);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(13, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(14, latitude);
        }
 
        String DealType = entity.getDealType();
        if (DealType != null) {
            stmt.bindString(15, DealType);
        }
 
        String DealUser = entity.getDealUser();
        if (DealUser != null) {
            stmt.bindString(16, DealUser);
        }
 
        String DealTime = entity.getDealTime();
        if (DealTime != null) {
            stmt.bindString(17, DealTime);
        }
 
        String DealRemark = entity.getDealRemark();
        if (DealRemark != null) {
            stmt.bindString(18, DealRemark);
        }
 
        String LastGpsTime = entity.getLastGpsTime();
        if (LastGpsTime != null) {
            stmt.bindString(19, LastGpsTime);
        }
 
        String PICURL = entity.getPICURL();
        if (PICURL != null) {
            stmt.bindString(20, PICURL);
        }
 
        java.util.Date Receive = entity.getReceive();
        if (Receive != null) {
            // Epoch milliseconds again, so a Date read back through readEntity equals the stored
            // instant to the millisecond.
            stmt.bindLong(21, Receive.getTime());
        }
        // Boolean to 0/1 conversion, kept identical to the other overload.
        stmt.bindLong(22, entity.getIsRead() ? 1L: 0L);
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(23, username);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is the cursor index of this entity's first column, so
        // with offset 0 the id comes from column 0, and a NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ThemeInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order, matching ThemeInfo's all-fields constructor. Each
        // nullable column is checked with isNull first, because getLong and getString cannot
        // express a missing value. Receive is rebuilt from milliseconds, and isRead is true for
        // any nonzero stored value.
        ThemeInfo entity = new ThemeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Theme
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ThemeContent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // AlarmId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Vseqnid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Cph
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FileId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FileName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // RecordTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // AlarmContent
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // PassDirection
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // longitude
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // latitude
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // DealType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // DealUser
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // DealTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // DealRemark
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // LastGpsTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // PICURL
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // Receive
            cursor.getShort(offset + 21) != 0, // isRead
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // username
        );
        // A new instance is returned for each call; the overload below fills an existing instance
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ThemeInfo entity, int offset) {
        // Refreshes an existing entity in place and sets every field, including id, so no value
        // from its previous state survives the reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTheme(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThemeContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlarmId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVseqnid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCph(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRecordTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAlarmContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPassDirection(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLongitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLatitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDealType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDealUser(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDealTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDealRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLastGpsTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPICURL(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Rebuilds the Date from stored milliseconds, e.g. 1500 becomes a Date 1500 ms after the
        // epoch; NULL stays null.
        entity.setReceive(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        // No isNull check is done because IS_READ is NOT NULL; any nonzero value reads as true,
        // e.g. 1 gives true and 0 gives false.
        entity.setIsRead(cursor.getShort(offset + 21) != 0);
        // Column offset + 22 is the last one, so a query feeding this method must supply all 23
        // columns starting at offset.
        entity.setUsername(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ThemeInfo entity, long rowId) {
        // The row id reported by SQLite after an insert is written into the entity, so a later
        // update or delete by key targets the row just created.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ThemeInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ThemeInfo entity) {
        // True once the entity has an id, from being loaded or after insert; unlike getKey, the
        // entity is dereferenced directly, so it must not be null here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh operations on ThemeInfo rows,
        // not only inserts and queries.
        return true;
    }
    
}

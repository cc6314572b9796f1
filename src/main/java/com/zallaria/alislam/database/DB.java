/*
 * Keeps the app's data in one prepackaged SQLite file and serves all of its reads and writes.
 * createDatabase extracts the file from the zipped asset when it is absent, writes
 * DATABASE_VERSION into it, and then calls cekversionsql. When a version increase reaches
 * onUpgrade, the file is deleted, so the next createDatabase extracts a fresh copy. Every query
 * method builds the same path, opens its own read-write connection, runs one statement and closes
 * it; only the myDataBase field outlives a call. Readers choose id_-prefixed or en_-prefixed
 * columns from a language flag, catch any exception, and return whatever they had built by then.
 */
package com.zallaria.alislam.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.structure.PuasaServicesData;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extends SQLiteOpenHelper only for its version bookkeeping and upgrade hook. onCreate is empty
 * because the tables and rows come from the extracted asset, not from SQL in this class.
 */
public class DB extends SQLiteOpenHelper{
	/**
	 * Written into the file by CopyFromAssetsToStorage and setdatabaseversi, compared in
	 * cekversionsql, and passed to the helper, which calls onUpgrade when the file's stored
	 * version is lower.
	 */
	public static final int DATABASE_VERSION=5;
	/**
	 * The file name inside the databases directory. The asset archive must contain an entry with
	 * exactly this name, since checkDataBase, the version stamp and every query look only for this
	 * file.
	 */
	private static final String DATABASE_NAME = "alislam";
	/**
	 * Connection kept between calls. openDatabase, setdatabaseversi and cekversionsql assign it,
	 * and closeDataBase closes it. All other methods use local connections instead.
	 */
	private SQLiteDatabase myDataBase; 
 
	/**
	 * Used to build the databases path from the package name and to open the zip asset.
	 */
	private final Context myContext;
 
	/**
	 * Only registers the name and version with the helper; no file is opened or created until
	 * createDatabase or a query runs.
	 */
	public DB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	  	this.myContext = context;
	}	
 
  /**
   * Must run before any query method, because those open the file directly with no create flag.
   * Extraction errors are swallowed here, so a failed copy first shows up when cekversionsql tries
   * to open the missing file.
   */
  public void createDatabase() throws IOException{
  	boolean dbExist = checkDataBase();
  	 
  	if(!dbExist){

  		try {
  			// Runs only when checkDataBase found no file, so an existing database, even an
  			// outdated one, is never overwritten from here.
  			CopyFromAssetsToStorage (this.myContext) ;
  		} 
  		catch (Exception e){
  		}
  	}
	// The boolean result is discarded. The call only opens the file, reads its stored version and
	// closes it again.
	cekversionsql();
}

  /**
   * Unzips each entry of alislam.zip into the databases directory, replacing files of the same
   * name. It then opens the extracted DATABASE_NAME file and sets its user version to
   * DATABASE_VERSION. Because of that stamp, cekversionsql reports false right after a fresh copy,
   * and the helper sees the file as current.
   */
  private void CopyFromAssetsToStorage ( Context context ) throws IOException {
      // This is the app's private databases folder, derived from the package name; every other
      // method in the class builds the same path.
      File target_directory = new File("data/data/" + context.getPackageName() + "/databases/");
      if (!target_directory.exists())
          target_directory.mkdirs();
      else
          target_directory.delete();
	  
      try {
          // getNextEntry positions the stream at the start of the next entry's data and returns
          // null after the last entry, which ends the loop.
          ZipInputStream inputStream = new ZipInputStream (context.getAssets().open("alislam.zip"));
          ZipEntry entry;
          while ((entry = inputStream.getNextEntry()) != null) {
              // Entry names are appended to the databases path unchanged. A name with subfolders
              // therefore needs those folders to exist already, either on disk or from an earlier
              // directory entry in the archive.
              String inner_file = "data/data/" + context.getPackageName() + "/databases/" + entry.getName();

              File target_file = new File(inner_file);
              // Any existing file of this name is removed first, so the bytes on disk afterwards
              // come only from the archive.
              if (target_file.exists())
                  target_file.delete();

              // A directory entry only creates the folder. A file entry is streamed out through
              // the buffered writer and then flushed and closed.
              if (!entry.isDirectory()) {
                  FileOutputStream outputStream = new FileOutputStream (inner_file);
                  // The 25600-byte array and the matching output buffer move data in chunks. read
                  // returns -1 at the end of the current entry, not the whole archive, so the
                  // inner loop copies exactly one entry. Example: a 60000-byte entry needs at
                  // least three reads, such as 25600, 25600 and 8800 bytes, though read may return
                  // fewer bytes per call.
                  BufferedOutputStream bufout = new BufferedOutputStream (outputStream, 25600);
                  byte[] buffer = new byte[25600];
                  int read = 0;
                  while ((read = inputStream.read(buffer, 0, 25600)) != -1) {
                      bufout.write(buffer, 0, read);
                  }
                  bufout.flush();
                  bufout.close();
              } else {
                  target_file.mkdirs();
              }
              // closeEntry skips any unread bytes of this entry so the next getNextEntry starts at
              // a clean boundary.
              inputStream.closeEntry();
          }
          inputStream.close();
      } catch (IOException e) {}
	  
      try {
          // Reopens the freshly extracted file directly rather than through the helper, so
          // setVersion writes DATABASE_VERSION into the file itself. A failure to open is ignored.
          String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;				 
          SQLiteDatabase copiedDb = SQLiteDatabase.openDatabase( myPath, null, SQLiteDatabase.OPEN_READWRITE );
          copiedDb.setVersion(DATABASE_VERSION);			
      }
      catch  (SQLiteException e) {
      } 
  }

 //Check database already exist or not
   
    public boolean checkDataBase() {
    	   // Creates the databases directory if it is missing, as a side effect. It then reports
    	   // only whether the DATABASE_NAME file exists; it does not open the file or check its
    	   // contents or version.
    	   String Var_Path="data/data/" + myContext.getPackageName() + "/databases/";
    	   File Var_Dbpath = new File(Var_Path); 
    	   if (!Var_Dbpath.exists()) {
    	       Var_Dbpath.mkdir();
    	   }
    	   boolean checkDB = false; 
    	   try{
    		   String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
    		   File dbfile = new File(myPath);
    		   checkDB = dbfile.exists(); 
    	   }
    	   catch(SQLiteException e){
    	   }    
    	   return checkDB; 
 	}
    
    /**
     * Removes the database file if present. onUpgrade calls this, and the next createDatabase then
     * finds no file and extracts a new copy.
     */
    public void db_delete()
    {
    	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		File file=new File(myPath);
    	if(file.exists())
		file.delete();   
    }
    
    /**
     * Sets the stored version to DATABASE_VERSION through myDataBase and closes it again. A
     * missing file or a write error is silently ignored.
     */
    public void setdatabaseversi(){
    	try{
    	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE ); 
     	myDataBase.setVersion(DATABASE_VERSION);
    	myDataBase.close();  	
    	} catch (SQLiteException e) {	
    		
    	} 
    }
    //Open database 

    public void openDatabase() throws SQLException  {     
    	// Leaves myDataBase open, so closeDataBase has to be called to release it. The call throws
    	// if the file does not exist, because no create flag is passed.
    	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE ); 
   }
    
   // cek versi sql
   
   public boolean cekversionsql(){	   
    	// Returns true only when the stored version is below DATABASE_VERSION. With
    	// DATABASE_VERSION 5: a stored 4 gives true; a stored 5 passes the first test but the
    	// equality test sets false; a stored 7 fails the first test and gives false.
    	boolean SBool;
    	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
     	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE ); 
    	int nowversi= myDataBase.getVersion();  	
    	myDataBase.close();
    	if (nowversi<=DATABASE_VERSION){
    	SBool=true;}else{SBool=false;}
    	// This second test overrides the first for equal versions, which turns the <= check into a
    	// strict less-than.
    	if (nowversi==DATABASE_VERSION){
    	SBool=false;}	
    	 return SBool; 
    }

    //Close database 

    public synchronized void closeDataBase() throws SQLException 
    {
      // myDataBase stays null until openDatabase, setdatabaseversi or cekversionsql has run at
      // least once.
      if(myDataBase != null)
          myDataBase.close();
      // Closes any connection the helper itself opened, which is separate from myDataBase.
      super.close();
    }
  
  /**
   * The helper calls onCreate only for a file whose stored version is 0. Nothing is needed here
   * because the asset already carries the schema and data.
   */
  @Override
	public void onCreate(SQLiteDatabase db) {    
	}
	  
	/**
	 * Nothing is migrated in place. A higher version removes the whole file, and the data returns
	 * only when createDatabase extracts the asset again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {	 
		if(newVersion > oldVersion)
			db_delete();
	}
 /**
  * Runs the given statement text unchanged on a fresh connection. Nothing is returned, and any
  * exception from execSQL reaches the caller.
  */
 public void runquery(String SQry){
	 
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );
	 	db.execSQL(SQry);
		db.close();	
 } 
 public void updatesetting(String FParam1,String VParam1,String FParam2,String VParam2){
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );
		// FParam1, VParam1 and FParam2 are spliced into the SQL text as they are, so VParam1 must
		// already be a SQL literal, quoted if it is text. Only VParam2 is bound. Example:
		// ("subtext", "'2'", "name", "fontquran") runs "update Setting set subtext='2' where
		// name=?" with fontquran bound.
		String query="update Setting set "+FParam1+"="+VParam1+" where "+FParam2+"=?";
		db.execSQL(query, new Object[]{VParam2});
		db.close();	
 } 
 
 /**
  * Only the row with no=1 changes; if that row is absent, the statement matches nothing. Both
  * numbers are written straight into the SQL text.
  */
 public void updateposisiquran(int INoSurat,int IIndex){
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );
		String query="UPDATE posisi_quran SET no_surat="+INoSurat+",no_index_surat="+IIndex+" where no=1";
		db.execSQL(query);
		db.close();	
 } 
 
 /**
  * All five values are bound as parameters, so any text is stored as given. The row is chosen by
  * its name column.
  */
 public void updateposisishalat(String SWhere,String SSub,String SMines10,String SMines20,String SMines30){
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );
		String query="UPDATE shalat SET subtext=?,mines10=?,mines20=?,mines30=? where name=?";
		db.execSQL(query, new Object[]{SSub, SMines10, SMines20, SMines30, SWhere});
		db.close();
 }

 public void updatetanggalawalpuasa(String Bahasa,String Tanggal,String Name){
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );
		String query;
		// The flag test uses contains("1"), so any value containing the digit 1 selects id_nama.
		// The readers further down use equalsIgnoreCase("1"), so a value such as "10" picks id_
		// here but en_ there.
		if(Bahasa.contains("1"))
		query="UPDATE puasa SET tanggal_awal_masehi=? where id_nama=?";
		else		
		query="UPDATE puasa SET tanggal_awal_masehi=? where en_nama=?";	
		db.execSQL(query, new Object[]{Tanggal, Name});
		db.close();
 }
 
 
 /**
  * mili goes into the SQL text as a number, while the date text and the name are bound. The name
  * column is chosen by the same contains("1") test as updatetanggalawalpuasa.
  */
 public void updateeventtanggalislamtahunini(String Bahasa,String Tanggal,long mili,String Name){
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );
		String query;
		if(Bahasa.contains("1"))
		query="UPDATE tanggalislam SET tanggal_masehi_tahun_ini=?,total_mili_tahun_ini="+mili+" where id_nama=?";
		else		
		query="UPDATE tanggalislam SET tanggal_masehi_tahun_ini=?,total_mili_tahun_ini="+mili+" where en_nama=?";	
		db.execSQL(query, new Object[]{Tanggal, Name});
		db.close();
 }
 
 /**
  * Same as the this-year update, but writes the _tahun_depan date and millisecond columns of the
  * matched row.
  */
 public void updateeventtanggalislamtahundepan(String Bahasa,String Tanggal,long mili,String Name){
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );
		String query;
		if(Bahasa.contains("1"))
		query="UPDATE tanggalislam SET tanggal_masehi_tahun_depan=?,total_mili_tahun_depan="+mili+" where id_nama=?";
		else		
		query="UPDATE tanggalislam SET tanggal_masehi_tahun_depan=?,total_mili_tahun_depan="+mili+" where en_nama=?";	
		db.execSQL(query, new Object[]{Tanggal, Name});
		db.close();
}
 
 /**
  * Returns the subtext of the first shalat row whose name equals Snama. It returns "" when no row
  * matches or any step throws, and callers cannot tell those two cases apart.
  */
 public String AmbilJadwalShalat(String Snama)
 {
 String SHasil="";
 try{
 String query="SELECT subtext FROM shalat where name=?";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(Snama)}); 
 // moveToFirst is false for an empty result, which leaves SHasil as "".
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {
 }
 return SHasil;
 }
 
 /**
  * Single-row lookup of the Setting row named mainlanguage. Returns "" when the row is missing or
  * the read fails.
  */
 public String AmbilBahasa()
 {
 String SBahasa="";
 try{
 String query="select subtext FROM Setting where name='mainlanguage'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SBahasa=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {

 }
 return SBahasa;
 }
 
 /**
  * Same Setting lookup pattern, keyed by fontquran. Only the first matching row is read.
  */
 public String AmbilFontQuran()
 {
 String SHasil="";
 try{	 
 String query="select subtext FROM Setting where name='fontquran'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {

 }
 return SHasil;
   
 }
 
 /**
  * Same Setting lookup, keyed by fontlatin. Returns "" when absent or on error.
  */
 public String AmbilFontLatinQuran()
 {
 String SHasil="";
 try{	 
 String query="select subtext FROM Setting where name='fontlatin'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {

 }
 return SHasil;   
 }
 
 /**
  * Same Setting lookup, keyed by fontarabhadist.
  */
 public String AmbilFontArabHadist()
 {
 String SHasil="";
 try{	 
 String query="select subtext FROM Setting where name='fontarabhadist'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {

 }
 return SHasil;  
   
 }
 
 /**
  * Same Setting lookup, keyed by fontlatinhadist.
  */
 public String AmbilFontLatinHadist()
 {
 String SHasil="";
 try{	 
 String query="select subtext FROM Setting where name='fontlatinhadist'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {

 }
 return SHasil;  
 }
 
 /**
  * Same Setting lookup, keyed by fontarabdoa.
  */
 public String AmbilFontArabDoa()
 {
 String SHasil="";
 try{	 
 String query="select subtext FROM Setting where name='fontarabdoa'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {

 }
 return SHasil;  
 }
 
 /**
  * Same Setting lookup, keyed by fontlatindoa.
  */
 public String AmbilFontLatinDoa()
 {
 String SHasil="";
 try{	 
 String query="select subtext FROM Setting where name='fontlatindoa'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {
 }
 return SHasil;  
 }
 
 /**
  * Returns the FirstTime value as stored. An empty result means either the row is missing or the
  * read failed.
  */
 public String CekFirstTime()
 {
 String SHasil="";
 try{
 String query="select subtext FROM Setting where name='FirstTime'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e) {
   
 }
 return SHasil;   
 }
 
 /**
  * Same Setting lookup, keyed by translatequran.
  */
 public String AmbilTerjemahanAlquran()
 {
 String SHasil="";
 try{	 
 String query="select subtext FROM Setting where name='translatequran'";	 
 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
 Cursor cursor = db.rawQuery(query, null); 
 if (cursor.moveToFirst()) {
    SHasil=cursor.getString(0);    
  }
 cursor.close();
 db.close();
 }catch (Exception e){  
   
 }
 return SHasil;  
 }
 
 /**
  * Same Setting lookup, keyed by soundnotif.
  */
 public String AmbilSuaraAdzan()
 {
 String SHasil="";
 try{
	 String query="select subtext FROM Setting where name='soundnotif'";	 
	 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
	 Cursor cursor = db.rawQuery(query, null); 
	 if (cursor.moveToFirst()) {
	    SHasil=cursor.getString(0);    
	  }
	 cursor.close();
	 db.close();
 }catch (Exception e) {
	
 }
 return SHasil;
 }
 
 /**
  * Same Setting lookup, keyed by fajradzanvoice.
  */
 public String AmbilSuaraAdzanShubuh()
 {
 String SHasil="";
 try{
	 String query="select subtext FROM Setting where name='fajradzanvoice'";	 
	 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
	 Cursor cursor = db.rawQuery(query, null); 
	 if (cursor.moveToFirst()) {
	    SHasil=cursor.getString(0);    
	  }
	 cursor.close();
	 db.close();
 }catch (Exception e){	
	
 }
 return SHasil;
 }
 
 /**
  * Same Setting lookup, keyed by nonFajradzanvoice; the key's letter case must match the stored
  * name exactly for = to find it.
  */
 public String AmbilSuaraAdzanNonShubuh()
 {
 String SHasil="";
 try{
	 	 String query="select subtext FROM Setting where name='nonFajradzanvoice'";	 
	 	 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
	 	 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
	 	 Cursor cursor = db.rawQuery(query, null); 
	 	 if (cursor.moveToFirst()) {
	 	    SHasil=cursor.getString(0);    
	 	  }
		 cursor.close();
		 db.close();
	 }catch (Exception e) {
	  
	 }
 return SHasil;
 }
 
 /**
  * Same Setting lookup, keyed by prenotif.
  */
 public String AmbilPrenotifadzan()
 {
	 String SHasil="";
	 try{
		 	 String query="select subtext FROM Setting where name='prenotif'";	 
		 	 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
		 	 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		 	 Cursor cursor = db.rawQuery(query, null); 
		 	 if (cursor.moveToFirst()) {
		 	    SHasil=cursor.getString(0);    
		 	  }
			 cursor.close();
			 db.close();
		 }catch (Exception e) {
		  
		 }
	 return SHasil;
 }

 /**
  * Same Setting lookup, keyed by AdzanMethod.
  */
 public String AmbiladzanMethod()
 {
	 String SHasil="";
	 try{
		 	 String query="select subtext FROM Setting where name='AdzanMethod'";	 
		 	 String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME; 
		 	 SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		 	 Cursor cursor = db.rawQuery(query, null); 
		 	 if (cursor.moveToFirst()) {
		 	    SHasil=cursor.getString(0);    
		 	  }
			 cursor.close();
			 db.close();
		 }catch (Exception e) {
		  
		 }
	 return SHasil;
 }


 
 /**
  * Dumps the setting table as one string per row, joining columns 0, 1 and 2 with "!". Because of
  * SELECT *, which fields appear depends on the table's column order. Returns null if opening or
  * querying throws before the list exists, and an empty list for an empty table.
  */
 public List<String> createsettingfile(){
	 List<String> LHasil = null;
	 String query="SELECT * FROM setting";	 
	    try{
	    	
	 	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		Cursor cursor = db.rawQuery(query, null); 
	    LHasil = new LinkedList<String>();
	    
	    if (cursor.moveToFirst()) {
	    	 do {
			          String SName = cursor.getString(0);
				      String SSubtext = cursor.getString(1);
				      String Smines10=cursor.getString(2);
				      // Example: columns mainlanguage, 1 and x give "mainlanguage!1!x". A null
				      // column turns into the text "null", and a "!" inside a value would split
				      // wrongly when read back.
				      String  SWrite= SName+"!"+SSubtext+"!"+Smines10;
				      LHasil.add(SWrite);
	           } while (cursor.moveToNext());
	       }
	    	 cursor.close();
	    	 db.close();	   
	    }
	    catch(Exception e)
	    {

	    }
	 return LHasil;
 }
 
 /**
  * Same "!"-joined format, with the five named shalat columns in a fixed order, one string per
  * prayer row.
  */
 public List<String> createshalatfile(){
	 List<String> LHasil = null;
	 String query="SELECT name,subtext,mines10,mines20,mines30 FROM shalat";	 
	    try{
	    	
	 	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		Cursor cursor = db.rawQuery(query, null); 
	    LHasil = new LinkedList<String>();
	    
	    if (cursor.moveToFirst()) {
	    	 do {
			          String SName = cursor.getString(0);
				      String SSubtext = cursor.getString(1);
				      String Smines10=cursor.getString(2);
				      String Smines20=cursor.getString(3);
				      String Smines30=cursor.getString(4);
				      String  SWrite= SName+"!"+SSubtext+"!"+Smines10+"!"+Smines20+"!"+Smines30;
				      LHasil.add(SWrite);
	           } while (cursor.moveToNext());
	       }
	    	 cursor.close();
	    	 db.close();	   
	    }
	    catch(Exception e)
	    {	
	    }
	 return LHasil;
 }
 
 /**
  * Yields at most the single row no=1, for example surah 3 at index 12 as "3!12". The list is
  * empty if that row is missing.
  */
 public List<String> createposisiquranfile(){
	 List<String> LHasil = null;
	 String query="select no_surat,no_index_surat from posisi_quran where no=1";	 
	    try{
	    	
	 	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		Cursor cursor = db.rawQuery(query, null); 
	    LHasil = new LinkedList<String>();
	    
	    if (cursor.moveToFirst()) {
	    	 do {
			          String SName = cursor.getString(0);
				      String SSubtext = cursor.getString(1);
				      String  SWrite= SName+"!"+SSubtext;
				      LHasil.add(SWrite);
	           } while (cursor.moveToNext());
	       }
	    	 cursor.close();
	    	 db.close();	   
	    }
	    catch(Exception e)
	    {	

	    }
	 return LHasil;
 }
 
 /**
  * Finds the next prayer at or after SDate. Times are compared as text, so they must be
  * zero-padded like HH:mm:ss. Rows whose mines30 is exactly "-" are skipped, and limit 1 keeps
  * only the earliest match.
  */
 public List<String> AmbilJadwalShalatForServices(String SDate){
	 List<String> LHasil = null;
	 // Example: with SDate "12:00:00" and subtexts "11:50:00", "15:10:00" and "18:00:00", only the
	 // "15:10:00" row is returned. After the last time of the day, the list comes back empty.
	 String query="SELECT name,subtext,mines10,mines20,mines30 FROM shalat where subtext between ? and '23:59:59' and mines30<>'-' order by subtext asc limit 1";	 
 	    try{
 	    	
 	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
 	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
    Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(SDate)}); 
 	LHasil = new LinkedList<String>();
 	if (cursor.moveToFirst()) {
    do {
 			  String SQuer = cursor.getString(0)+"!"+cursor.getString(1)+"!"+cursor.getString(2)+"!"+cursor.getString(3)+"!"+cursor.getString(4);
 		      LHasil.add(SQuer);
           } while (cursor.moveToNext());
       }
    	cursor.close();
 	db.close();	   }
    catch(Exception e){ }  	    
 	    return LHasil;
    }
 
 /**
  * Every prayer as "name!subtext", ordered by the subtext text, so zero-padded times come out in
  * clock order.
  */
 public List<String> AmbilListJadwalShalat(){
	 List<String> LHasil = null;
	 String query="SELECT name,subtext FROM shalat order by subtext asc";	 
    try{
    String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
	Cursor cursor = db.rawQuery(query, null); 
    LHasil = new LinkedList<String>();
    if (cursor.moveToFirst()) {
    	 do {
		          String SQuer = cursor.getString(0)+"!"+cursor.getString(1);
			      LHasil.add(SQuer);
           } while (cursor.moveToNext());
       }
	  cursor.close();
	 db.close(); }
    catch(Exception e){ }
 	return LHasil;
    }
 
 /**
  * Slang "1" selects id_arti, and anything else selects en_arti. Rows follow the no column. A null
  * Slang throws inside the try, and the method returns null.
  */
 public List<SuratAlquranDataDB> GetSuratAlquran(String Slang)
 {
    List<SuratAlquranDataDB> RHasil = null;
    String query;
    try{
    	if(Slang.equalsIgnoreCase("1"))
    		query="SELECT sura,ayas,nama_arab,nama_surat,id_arti FROM surat_quran order by no asc";
    	else
    		query="SELECT sura,ayas,nama_arab,nama_surat,en_arti FROM surat_quran order by no asc";	
    	
    	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<SuratAlquranDataDB>();

       if (cursor.moveToFirst()) {
          do 
           { 	
        	SuratAlquranDataDB vdata = new SuratAlquranDataDB();
            // The two integer columns become text, for example 7 becomes "7".
            vdata.index=String.valueOf(cursor.getInt(0));
        	vdata.totalayat=String.valueOf(cursor.getInt(1));
        	vdata.arabname=cursor.getString(2);
        	// Column 4, the meaning, fills arti, and column 3 fills latinname; the assignment
        	// order differs from the column order.
        	vdata.arti=cursor.getString(4);
        	vdata.latinname=cursor.getString(3);
            RHasil.add(vdata);       	     	
           } while (cursor.moveToNext());
        }
	cursor.close();
	db.close();}
    catch(Exception e)
    {
    	
    }
 return RHasil;
}
 
/**
 * Concatenates every dpropethstories chunk for one sub_index, in no order and without separators.
 * Returns "" when there are no rows or on error. IIndex is written into the SQL as a number.
 */
public String GetDetailsPropethStoriesByIndex(int IIndex,String Slang){

    String SStories="";
    String query;	
    try{
    if(Slang.equalsIgnoreCase("1"))
    	query="SELECT id_data FROM dpropethstories where sub_index="+IIndex+" order by no asc";
    else
    	query="SELECT en_data FROM dpropethstories where sub_index="+IIndex+" order by no asc";	
    	
	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
	SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
	Cursor cursor = db.rawQuery(query, null); 
    if (cursor.moveToFirst()) {
       do 
        { 
		// Each chunk is appended directly after the previous one, so any spacing must already be
		// inside the stored text.
		SStories=SStories+cursor.getString(0);
        } while (cursor.moveToNext());
     }
    	cursor.close();
	   db.close();
	}
catch(Exception e)
  {
	
  }
   return SStories;
}

 /**
  * isurat is spliced unquoted into the SQL, so it must be a number in text form such as "2". With
  * no ORDER BY, verses come in whatever order SQLite returns them.
  */
 public List<AyatAlquranDataDB> GetIsiSuratAlquran(String isurat,String Slang)
 {
    List<AyatAlquranDataDB> RHasil = null;
    String query;
    try{
    	if(Slang.equalsIgnoreCase("1"))
    		query="SELECT ayas,arab,latin,id FROM isi_quran where sura="+isurat;
    	else
    		query="SELECT ayas,arab,latin,en FROM isi_quran where sura="+isurat;	
    	
    	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<AyatAlquranDataDB>();

       if (cursor.moveToFirst()) {
          do 
           { 	
        	AyatAlquranDataDB vdata = new AyatAlquranDataDB();
            vdata.ayas=String.valueOf(cursor.getInt(0));
            // The arab text gets a space plus the verse number converted by ModCom.ToIndicDigits.
            // The number is also kept separately in ayas.
            vdata.arab=cursor.getString(1)+" "+ModCom.ToIndicDigits(vdata.ayas);
        	vdata.latin=cursor.getString(2);
        	vdata.arti=cursor.getString(3);
        	RHasil.add(vdata);         	     	
           } while (cursor.moveToNext());
        }
	 cursor.close();
     db.close();}
    catch(Exception e)
    {

    }

   return RHasil;
}
 
 /**
  * Reads the same no=1 row as createposisiquranfile but returns an object. no_index_surat is
  * stored into NoPage.
  */
 public List<PosisiTerakhirQuran> GetPosisiTerakhirAlquran()
 {
    List<PosisiTerakhirQuran> RHasil = null;
    String query;
    try{
    	query="select no_surat,no_index_surat from posisi_quran where no=1";
    	String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<PosisiTerakhirQuran>();

       if (cursor.moveToFirst()) {
          do 
           { 	         	
        	PosisiTerakhirQuran vdata = new PosisiTerakhirQuran();
            vdata.NoSurat=String.valueOf(cursor.getInt(0));
        	vdata.NoPage=String.valueOf(cursor.getInt(1));
        	RHasil.add(vdata);
           } while (cursor.moveToNext());
        }
	    cursor.close();
	    db.close();} 
    catch(Exception e) {

    }
   return RHasil;
}
 
 /**
  * SName is bound against sub_main and echoed back as type. Titles follow the no column, and the
  * language flag picks id_title or en_title.
  */
 public List<HadistDataDB> GetHadistOfName(String SName,String Slang){
	    List<HadistDataDB> RHadist = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT sub_index,sub_main,id_title FROM hadist where sub_main=? order by no asc" ;
	    	else
	    		query = "SELECT sub_index,sub_main,en_title FROM hadist where sub_main=? order by no asc" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(SName)}); 
	    RHadist = new LinkedList<HadistDataDB>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    HadistDataDB vhadist = new HadistDataDB();
           	vhadist.index=String.valueOf(cursor.getInt(0));
           	vhadist.type=cursor.getString(1);
           	vhadist.title=cursor.getString(2);
           	RHadist.add(vhadist);
           } while (cursor.moveToNext());
        }
	 cursor.close();
  	   db.close();}
	    catch(Exception e) {

	    }
	  	    return RHadist;
	    }
 /**
  * SIndex is spliced into the SQL and must be numeric text, while SName is bound. When Slang is
  * not "1", the id_arti and id_inti fields receive the en_ columns.
  */
 public List<DetailsHadistDataDB> GetDetailsHadistOfName(String SName,String SIndex,String Slang){
	    List<DetailsHadistDataDB> RHadist = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT arab,id_arti,id_inti FROM details_hadist where sub_index="+SIndex+" and sub_main=? order by no asc" ;
	    	else
	    		query = "SELECT arab,en_arti,en_inti FROM details_hadist where sub_index="+SIndex+" and sub_main=? order by no asc" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(SName)}); 
	    RHadist = new LinkedList<DetailsHadistDataDB>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    DetailsHadistDataDB vhadist = new DetailsHadistDataDB();
           	vhadist.arab=cursor.getString(0);
           	vhadist.id_arti=cursor.getString(1);
           	vhadist.id_inti=cursor.getString(2);
           	RHadist.add(vhadist);
           } while (cursor.moveToNext());
        }
		 cursor.close();
  	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHadist;
	    }
 /**
  * Each prayer maps title, latin, translation and arab in column order. Only the title and
  * translation columns depend on Slang.
  */
 public List<DoaDataDB> GetAllDoa(String Slang){
	    List<DoaDataDB> RHasil = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT id_title,latin,id,arab FROM doa order by no asc" ;
	    	else
	    		query = "SELECT en_title,latin,en,arab FROM doa order by no asc" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<DoaDataDB>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    DoaDataDB vdata = new DoaDataDB();
           	vdata.title=cursor.getString(0);
           	vdata.latin=cursor.getString(1);
           	vdata.isi=cursor.getString(2);
           	vdata.arab=cursor.getString(3);
           	RHasil.add(vdata);
           } while (cursor.moveToNext());
        }
		 cursor.close();
  	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
	    }
 /**
  * With no ORDER BY, entries come in SQLite's return order. Only the title and text columns switch
  * with Slang.
  */
 public List<HealtyDataDB> GetAllHealty(String Slang){
	    List<HealtyDataDB> RHasil = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT id_title,id_isi FROM healty" ;
	    	else
	    		query = "SELECT en_title,en_isi FROM healty" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<HealtyDataDB>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    HealtyDataDB vdata = new HealtyDataDB();
           	vdata.title=cursor.getString(0);
           	vdata.isi=cursor.getString(1);
           	RHasil.add(vdata);
           } while (cursor.moveToNext());
        }
		 cursor.close();
  	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
	    }
 /**
  * Same shape as GetAllHealty, reading title and body from stories.
  */
 public List<IslamStoriesDataDB> GetAllIslamStories(String Slang){
	    List<IslamStoriesDataDB> RHasil = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT id_title,id_data FROM stories" ;
	    	else
	    		query = "SELECT en_title,en_data FROM stories" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<IslamStoriesDataDB>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    IslamStoriesDataDB vdata = new IslamStoriesDataDB();
           	vdata.title=cursor.getString(0);
           	vdata.isi=cursor.getString(1);
           	RHasil.add(vdata);
           } while (cursor.moveToNext());
        }
		 cursor.close();
  	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
	    }
 /**
  * Adds two entries per row: the this-year date, then the next-year date, both with the same name.
  * The list is twice the row count, with this-year entries at even positions.
  */
 public List<PuasaServicesData> GetAllEvent(String Slang){
	    List<PuasaServicesData> RHasil = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT id_nama,tanggal_masehi_tahun_ini,tanggal_masehi_tahun_depan FROM tanggalislam" ;
	    	else
	    		query = "SELECT en_nama,tanggal_masehi_tahun_ini,tanggal_masehi_tahun_depan FROM tanggalislam" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<PuasaServicesData>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    // The tglhijriah field receives the tanggal_masehi_tahun_ini and
    	    // tanggal_masehi_tahun_depan column values respectively.
    	    PuasaServicesData vdataTahunIni = new PuasaServicesData();
    	    PuasaServicesData vdataTahunDepan= new PuasaServicesData();
           	vdataTahunIni.nama=cursor.getString(0);
           	vdataTahunIni.tglhijriah=cursor.getString(1);
           	
           	vdataTahunDepan.nama=cursor.getString(0);
           	vdataTahunDepan.tglhijriah=cursor.getString(2);
           	RHasil.add(vdataTahunIni);
           	RHasil.add(vdataTahunDepan);
           } while (cursor.moveToNext());
        }
		 cursor.close();
  	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
	    }
 
 /**
  * Nine columns map to fields in order. Slang picks the name, type and meaning columns, while the
  * date, latin and arab columns are shared by both languages.
  */
 public List<PuasaDataDB> GetAllPuasa(String Slang){
 List<PuasaDataDB> RHasil = null; 
 String query;
 try{
 	if(Slang.equalsIgnoreCase("1"))
 		query = "SELECT id_nama,tanggal_hijriah,tanggal_awal_hijriah,tanggal_akhir_hijriah,tanggal_masehi,id_tipe,id_arti,latin,arab FROM puasa order by no asc" ;
 	else
 		query = "SELECT en_nama,tanggal_hijriah,tanggal_awal_hijriah,tanggal_akhir_hijriah,tanggal_masehi,en_tipe,en_arti,latin,arab FROM puasa order by no asc" ;		
		
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<PuasaDataDB>();
	    if (cursor.moveToFirst()) {
         do 
          { 
   	    PuasaDataDB vdata = new PuasaDataDB();
          	vdata.nama=cursor.getString(0);
          	vdata.tglhijriah=cursor.getString(1);
          	vdata.tglawal=cursor.getString(2);
          	vdata.tglakhir=cursor.getString(3);
          	vdata.tglmasehi=cursor.getString(4);
          	vdata.tipe=cursor.getString(5);
          	vdata.arti=cursor.getString(6);
          	vdata.latin=cursor.getString(7);
          	vdata.arab=cursor.getString(8);
         	RHasil.add(vdata);
          } while (cursor.moveToNext());
       }
		 cursor.close();
 	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
 }
 
 /**
  * Reads from tanggalislam rather than puasa, in no order, and joins name and date with ",."
  * instead of "!".
  */
 public List<String> GetAllPuasaTanggalAwalHijriahForServices(String Slang){
	 List<String> RHasil = null; 
	 String query;
	 try{
	 	if(Slang.equalsIgnoreCase("1"))
	 		query = "SELECT id_nama,tanggal_hijriah FROM tanggalislam order by no asc" ;
	 	else
	 		query = "SELECT en_nama,tanggal_hijriah FROM tanggalislam order by no asc" ;
			
			String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
			SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
			Cursor cursor = db.rawQuery(query, null); 
		    RHasil = new LinkedList<String>();
		    if (cursor.moveToFirst()) {
	         do{
	              // Example: name X and date Y give "X,.Y". A reader must split on ",." and not on
	              // "!".
	              String SQuer = cursor.getString(0)+",."+cursor.getString(1);
	 		      RHasil.add(SQuer);
	          } while (cursor.moveToNext());
	       }
			 cursor.close();
	    	 db.close();}
		    catch(Exception e) {

		      }
		  	    return RHasil;
	 }

 /**
  * Five columns joined by "!" per row: name, this-year date, next-year date, then the two
  * millisecond totals as text.
  */
 public List<String> GetAllPuasaTanggalAwalMasehiForServices(String Slang){
	 
 List<String> RHasil = null; 
 String query;
 try{
 	if(Slang.equalsIgnoreCase("1"))
 		query = "SELECT id_nama,tanggal_masehi_tahun_ini,tanggal_masehi_tahun_depan,total_mili_tahun_ini,total_mili_tahun_depan FROM tanggalislam order by no asc" ;
 	else
 		query = "SELECT en_nama,tanggal_masehi_tahun_ini,tanggal_masehi_tahun_depan,total_mili_tahun_ini,total_mili_tahun_depan FROM tanggalislam order by no asc" ;		
		
		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<String>();
	    if (cursor.moveToFirst()) {
         do{
              String SQuer = cursor.getString(0)+"!"+cursor.getString(1)+"!"+cursor.getString(2)+"!"+cursor.getString(3)+"!"+cursor.getString(4);
              // Each row is also written to the info log under the tag "D".
              Log.i("D", "SQuer : "+SQuer);
 		      RHasil.add(SQuer);
          } while (cursor.moveToNext());
       }
		 cursor.close();
 	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
 }
 
 /**
  * index holds the integer sub_index, the same column name that GetDetailsPropethStoriesByIndex
  * filters dpropethstories on. Rows have no ORDER BY.
  */
 public List<NabiStoriesDataDB> GetAllNabiStories(String Slang){
	    List<NabiStoriesDataDB> RHasil = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT id_title,sub_index FROM propethstories" ;
	    	else
	    		query = "SELECT en_title,sub_index FROM propethstories" ;		
	    		
	      		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
	      		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
	      		Cursor cursor = db.rawQuery(query, null); 
	    	    RHasil = new LinkedList<NabiStoriesDataDB>();
	    	    if (cursor.moveToFirst()) {
	              do 
	               { 
	        	    NabiStoriesDataDB vdata = new NabiStoriesDataDB();
	               	vdata.title=cursor.getString(0);
	               	vdata.index=cursor.getInt(1);
	               	RHasil.add(vdata);
	               } while (cursor.moveToNext());
	            }
	    		 cursor.close();
	      	    db.close();}
	    	    catch(Exception e) {

	    	      }
	    	  	    return RHasil;
	        }
 
 /**
  * title and arab are shared across languages; the third column, id or en, fills arti. Rows follow
  * the no column.
  */
 public List<AsmaulHusnaDataDB> GetAllAsmaulHusna(String Slang){
	    List<AsmaulHusnaDataDB> RHasil = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT title,arab,id FROM asmaul_husna order by no asc" ;
	    	else
	    		query = "SELECT title,arab,en FROM asmaul_husna order by no asc" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<AsmaulHusnaDataDB>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    AsmaulHusnaDataDB vdata = new AsmaulHusnaDataDB();
           	vdata.title=cursor.getString(0);
           	vdata.arab=cursor.getString(1);
           	vdata.arti=cursor.getString(2);
           	RHasil.add(vdata);
           } while (cursor.moveToNext());
        }
		 cursor.close();
  	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
	    }
 
 /**
  * Same mapping as GetAllAsmaulHusna, restricted to one cid. Sid is written into the SQL as a
  * number.
  */
 public List<AsmaulHusnaDataDB> GetAllAsmaulHusnaByID(int Sid,String Slang){
	    List<AsmaulHusnaDataDB> RHasil = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT title,arab,id FROM asmaul_husna where cid="+Sid+" order by no asc" ;
	    	else
	    		query = "SELECT title,arab,en FROM asmaul_husna where cid="+Sid+" order by no asc" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<AsmaulHusnaDataDB>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    AsmaulHusnaDataDB vdata = new AsmaulHusnaDataDB();
           	vdata.title=cursor.getString(0);
           	vdata.arab=cursor.getString(1);
           	vdata.arti=cursor.getString(2);
           	RHasil.add(vdata);
           } while (cursor.moveToNext());
        }
		 cursor.close();
  	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
	    }
 
 /**
  * cid is the value GetAllAsmaulHusnaByID filters on. The title comes from column 1 and the cid
  * from column 0.
  */
 public List<CatAsmaulHusnaDataDB> GetCategoryAsmaulHusna(String Slang){
	    List<CatAsmaulHusnaDataDB> RHasil = null; 
	    String query;
	    try{
	    	if(Slang.equalsIgnoreCase("1"))
	    		query = "SELECT cid,id_title FROM category_asmaul_husna order by no asc" ;
	    	else
	    		query = "SELECT cid,en_title FROM category_asmaul_husna order by no asc" ;		
  		
  		String myPath = "data/data/" + myContext.getPackageName() + "/databases/" + DATABASE_NAME;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE );  	    	
  		Cursor cursor = db.rawQuery(query, null); 
	    RHasil = new LinkedList<CatAsmaulHusnaDataDB>();
	    if (cursor.moveToFirst()) {
          do 
           { 
    	    CatAsmaulHusnaDataDB vdata = new CatAsmaulHusnaDataDB();
           	vdata.title=cursor.getString(1);
           	vdata.cid=cursor.getInt(0);
           	RHasil.add(vdata);
           } while (cursor.moveToNext());
        }
		 cursor.close();
  	    db.close();}
	    catch(Exception e) {

	      }
	  	    return RHasil;
	    }
}

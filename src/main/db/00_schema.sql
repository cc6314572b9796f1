-- Schema of the app's database 'alislam' (zipped into assets/alislam.zip by the build).
PRAGMA user_version=5;


-- key/value settings. SELECT * order matters: restore code uses field [1] as name, [2] as value.
CREATE TABLE Setting (
  no      INTEGER PRIMARY KEY,   -- (*) name not referenced, but a column must sit at index 0
  name    TEXT NOT NULL UNIQUE,
  subtext TEXT
);

-- one row per PrayTime time name; code only UPDATEs, so the 7 rows must pre-exist
CREATE TABLE shalat (
  no      INTEGER PRIMARY KEY,   -- (*)
  name    TEXT NOT NULL UNIQUE,  -- Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha
  subtext TEXT,                  -- 'HH:mm:00'
  mines10 TEXT,                  -- 'HH:mm:00' or '-'
  mines20 TEXT,
  mines30 TEXT
);

CREATE TABLE posisi_quran (
  no             INTEGER PRIMARY KEY,      -- single row no=1
  no_surat       INTEGER NOT NULL DEFAULT 0,
  no_index_surat INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE surat_quran (
  no         INTEGER PRIMARY KEY,  -- list order
  sura       INTEGER NOT NULL,     -- surah number; joins isi_quran.sura
  ayas       INTEGER NOT NULL,     -- number of ayat
  nama_arab  TEXT,
  nama_surat TEXT,                 -- latin name
  id_arti    TEXT,
  en_arti    TEXT
);

CREATE TABLE isi_quran (
  sura  INTEGER NOT NULL,
  ayas  INTEGER NOT NULL,          -- ayah number
  arab  TEXT,
  latin TEXT,
  id    TEXT,                      -- Indonesian translation (NOT a key!)
  en    TEXT                       -- English translation
);
CREATE INDEX isi_quran_sura_ayas ON isi_quran (sura, ayas);  -- (*) gives ayah order; query has no ORDER BY

CREATE TABLE hadist (
  no        INTEGER PRIMARY KEY,
  sub_index INTEGER NOT NULL,
  sub_main  TEXT NOT NULL,         -- collection key, see notes
  id_title  TEXT,
  en_title  TEXT
);

CREATE TABLE details_hadist (
  no        INTEGER PRIMARY KEY,
  sub_index INTEGER NOT NULL,      -- = hadist.sub_index
  sub_main  TEXT NOT NULL,         -- = hadist.sub_main
  arab      TEXT,
  id_arti   TEXT,
  id_inti   TEXT,
  en_arti   TEXT,
  en_inti   TEXT
);

CREATE TABLE doa (
  no       INTEGER PRIMARY KEY,
  id_title TEXT,
  en_title TEXT,
  latin    TEXT,
  id       TEXT,                   -- Indonesian meaning (NOT a key!)
  en       TEXT,
  arab     TEXT
);

CREATE TABLE healty (
  id_title TEXT,
  id_isi   TEXT,                   -- HTML
  en_title TEXT,
  en_isi   TEXT
);

CREATE TABLE stories (
  id_title TEXT,
  id_data  TEXT,                   -- HTML
  en_title TEXT,
  en_data  TEXT
);

CREATE TABLE propethstories (
  sub_index INTEGER NOT NULL,      -- key into dpropethstories.sub_index
  id_title  TEXT,
  en_title  TEXT
);

CREATE TABLE dpropethstories (
  no        INTEGER PRIMARY KEY,   -- concatenation order
  sub_index INTEGER NOT NULL,
  id_data   TEXT,                  -- HTML fragment
  en_data   TEXT
);

CREATE TABLE asmaul_husna (
  no    INTEGER PRIMARY KEY,
  cid   INTEGER,                   -- category_asmaul_husna.cid
  title TEXT,                      -- latin name (not language-switched)
  arab  TEXT,
  id    TEXT,                      -- Indonesian meaning (NOT a key!)
  en    TEXT
);

CREATE TABLE category_asmaul_husna (
  no       INTEGER PRIMARY KEY,
  cid      INTEGER NOT NULL,
  id_title TEXT,
  en_title TEXT
);

CREATE TABLE puasa (
  no                    INTEGER PRIMARY KEY,
  id_nama               TEXT,
  en_nama               TEXT,
  tanggal_hijriah       TEXT,      -- 'd!m' | 'd!m-d!m' | text containing 'haramkan' | free text
  tanggal_awal_hijriah  TEXT,      -- 'd!m' (used when tanggal_hijriah is a range)
  tanggal_akhir_hijriah TEXT,      -- 'd!m'
  tanggal_masehi        TEXT,      -- display text for rows that are not converted
  tanggal_awal_masehi   TEXT,      -- written only ('dd-M-yyyy'), never read
  id_tipe               TEXT,
  en_tipe               TEXT,
  id_arti               TEXT,
  en_arti               TEXT,
  latin                 TEXT,
  arab                  TEXT
);

CREATE TABLE tanggalislam (
  no                         INTEGER PRIMARY KEY,
  id_nama                    TEXT,            -- no ',' and no '!' in names
  en_nama                    TEXT,
  tanggal_hijriah            TEXT,            -- 'd!m' (integers)
  tanggal_masehi_tahun_ini   TEXT,            -- 'dd-M-yyyy'; must not be NULL (Calendarhijriah)
  tanggal_masehi_tahun_depan TEXT,            -- 'dd-M-yyyy'; must not be NULL
  total_mili_tahun_ini       INTEGER DEFAULT 0,  -- ms until the date; must parse as long
  total_mili_tahun_depan     INTEGER DEFAULT 0
);

INSERT INTO Setting (no, name, subtext) VALUES
 (1, 'mainlanguage', '2'),
 (2, 'fontquran', '22'),
 (3, 'fontlatin', '16'),
 (4, 'fontarabhadist', '22'),
 (5, 'fontlatinhadist', '16'),
 (6, 'fontarabdoa', '22'),
 (7, 'fontlatindoa', '16'),
 (8, 'FirstTime', 'yes'),
 (9, 'translatequran', '1'),
 (10, 'soundnotif', 'ON'),
 (11, 'fajradzanvoice', '1'),
 (12, 'nonFajradzanvoice', '1'),
 (13, 'prenotif', '10'),
 (14, 'AdzanMethod', '4');

INSERT INTO shalat (no, name, subtext, mines10, mines20, mines30) VALUES
 (1, 'Fajr', '04:30:00', '04:20:00', '04:10:00', '04:00:00'),
 (2, 'Sunrise', '05:45:00', '-', '-', '-'),
 (3, 'Dhuhr', '12:00:00', '11:50:00', '11:40:00', '11:30:00'),
 (4, 'Asr', '15:15:00', '15:05:00', '14:55:00', '14:45:00'),
 (5, 'Sunset', '17:55:00', '-', '-', '-'),
 (6, 'Maghrib', '17:58:00', '17:48:00', '17:38:00', '17:28:00'),
 (7, 'Isha', '19:10:00', '19:00:00', '18:50:00', '18:40:00');

INSERT INTO posisi_quran (no, no_surat, no_index_surat) VALUES (1, 0, 0);

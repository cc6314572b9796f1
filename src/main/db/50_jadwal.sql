-- Sample rows for the fasting list (JPuasaToday / JPuasaTomorrow) and the Islamic days (Calendarhijriah, service).
INSERT INTO puasa (no, id_nama, en_nama, tanggal_hijriah, tanggal_awal_hijriah, tanggal_akhir_hijriah, tanggal_masehi, tanggal_awal_masehi, id_tipe, en_tipe, id_arti, en_arti, latin, arab) VALUES
 (1, 'Puasa Asyura', 'Ashura Fasting', '10!1', '10!1', '10!1', '-', '', 'Sunnah', 'Sunnah', 'Aku berniat puasa Asyura karena Allah', 'I intend to fast Ashura for Allah', 'Nawaitu shauma asyura lillahi ta''ala', 'نويت صوم عاشوراء لله تعالى'),
 (2, 'Puasa Ramadhan', 'Ramadan Fasting', '1!9-30!9', '1!9', '30!9', '-', '', 'Wajib', 'Obligatory', 'Aku berniat puasa esok hari di bulan Ramadhan karena Allah', 'I intend to fast tomorrow in Ramadan for Allah', 'Nawaitu shauma ghadin an ada''i fardhi syahri ramadhana lillahi ta''ala', 'نويت صوم غد عن أداء فرض شهر رمضان لله تعالى'),
 (3, 'Puasa Syaban', 'Shaban Fasting', '1!8-28!8', '1!8', '28!8', '-', '', 'Sunnah', 'Sunnah', 'Aku berniat puasa Syaban karena Allah', 'I intend to fast in Shaban for Allah', 'Nawaitu shauma sya''bana lillahi ta''ala', 'نويت صوم شعبان لله تعالى'),
 (4, 'Puasa Ayyamul Bidh', 'Ayyamul Bidh Fasting', '13!7-15!7', '13!7', '15!7', '-', '', 'Sunnah', 'Sunnah', 'Aku berniat puasa hari putih karena Allah', 'I intend to fast the white days for Allah', 'Nawaitu shauma ayyamil bidh lillahi ta''ala', 'نويت صوم أيام البيض لله تعالى'),
 (5, 'Puasa Daud', 'Daud Fasting', 'Selang sehari kecuali hari yang di haramkan', '', '', 'Selang sehari', '', 'Sunnah', 'Sunnah', 'Aku berniat puasa Daud karena Allah', 'I intend to fast as Daud for Allah', 'Nawaitu shauma dawuda lillahi ta''ala', 'نويت صوم داود لله تعالى'),
 (6, 'Puasa Senin Kamis', 'Monday Thursday Fasting', 'Senin dan Kamis', '', '', 'Senin dan Kamis', '', 'Sunnah', 'Sunnah', 'Aku berniat puasa Senin Kamis karena Allah', 'I intend to fast Monday and Thursday for Allah', 'Nawaitu shauma yaumil itsnaini wal khamisi lillahi ta''ala', 'نويت صوم يوم الاثنين والخميس لله تعالى');

INSERT INTO tanggalislam (no, id_nama, en_nama, tanggal_hijriah, tanggal_masehi_tahun_ini, tanggal_masehi_tahun_depan, total_mili_tahun_ini, total_mili_tahun_depan) VALUES
 (1, 'Tahun Baru Hijriah', 'Hijri New Year', '1!1', '27-6-2025', '17-6-2026', 0, 0),
 (2, 'Hari Asyura', 'Ashura Day', '10!1', '06-7-2025', '26-6-2026', 0, 0),
 (3, 'Maulid Nabi', 'Birth of the Prophet', '12!3', '05-9-2025', '26-8-2026', 0, 0),
 (4, 'Isra Miraj', 'Isra Miraj', '27!7', '16-1-2026', '06-1-2027', 0, 0),
 (5, 'Awal Ramadhan', 'Start of Ramadan', '1!9', '18-2-2026', '08-2-2027', 0, 0),
 (6, 'Idul Fitri', 'Eid al-Fitr', '1!10', '20-3-2026', '10-3-2027', 0, 0),
 (7, 'Idul Adha', 'Eid al-Adha', '10!12', '27-5-2026', '17-5-2027', 0, 0);

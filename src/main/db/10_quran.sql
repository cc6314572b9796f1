-- Quran sample rows: three surahs and their ayat, in Indonesian (id) and English (en).
INSERT INTO surat_quran (no, sura, ayas, nama_arab, nama_surat, id_arti, en_arti) VALUES
 (1, 1, 7, 'الفاتحة', 'Al-Fatihah', 'Pembukaan', 'The Opening'),
 (2, 112, 4, 'الإخلاص', 'Al-Ikhlas', 'Memurnikan Keesaan Allah', 'Sincerity'),
 (3, 114, 6, 'الناس', 'An-Nas', 'Manusia', 'Mankind');

INSERT INTO isi_quran (sura, ayas, arab, latin, id, en) VALUES
 (1, 1, 'بسم الله الرحمن الرحيم', 'Bismillaahir rahmaanir rahiim', 'Dengan nama Allah Yang Maha Pengasih, Maha Penyayang.', 'In the name of Allah, the Entirely Merciful, the Especially Merciful.'),
 (1, 2, 'الحمد لله رب العالمين', 'Alhamdu lillaahi rabbil ''aalamiin', 'Segala puji bagi Allah, Tuhan seluruh alam.', 'All praise is due to Allah, Lord of the worlds.'),
 (1, 3, 'الرحمن الرحيم', 'Ar rahmaanir rahiim', 'Yang Maha Pengasih, Maha Penyayang.', 'The Entirely Merciful, the Especially Merciful.'),
 (1, 4, 'مالك يوم الدين', 'Maaliki yawmid diin', 'Pemilik hari pembalasan.', 'Sovereign of the Day of Recompense.'),
 (1, 5, 'إياك نعبد وإياك نستعين', 'Iyyaaka na''budu wa iyyaaka nasta''iin', 'Hanya kepada Engkaulah kami menyembah dan hanya kepada Engkaulah kami mohon pertolongan.', 'It is You we worship and You we ask for help.'),
 (1, 6, 'اهدنا الصراط المستقيم', 'Ihdinas siraatal mustaqiim', 'Tunjukilah kami jalan yang lurus.', 'Guide us to the straight path.'),
 (1, 7, 'صراط الذين أنعمت عليهم غير المغضوب عليهم ولا الضالين', 'Siraatal laziina an''amta ''alaihim ghairil maghduubi ''alaihim wa lad daalliin', '(yaitu) jalan orang-orang yang telah Engkau beri nikmat, bukan (jalan) mereka yang dimurkai dan bukan (pula jalan) mereka yang sesat.', 'The path of those You have blessed, not of those who earned anger nor of those who went astray.'),
 (112, 1, 'قل هو الله أحد', 'Qul huwallaahu ahad', 'Katakanlah, "Dialah Allah, Yang Maha Esa."', 'Say, "He is Allah, the One."'),
 (112, 2, 'الله الصمد', 'Allaahus samad', 'Allah tempat meminta segala sesuatu.', 'Allah, the Eternal Refuge.'),
 (112, 3, 'لم يلد ولم يولد', 'Lam yalid wa lam yuulad', 'Dia tidak beranak dan tidak pula diperanakkan.', 'He neither begets nor is born.'),
 (112, 4, 'ولم يكن له كفوا أحد', 'Wa lam yakul lahuu kufuwan ahad', 'Dan tidak ada sesuatu yang setara dengan Dia.', 'Nor is there to Him any equivalent.'),
 (114, 1, 'قل أعوذ برب الناس', 'Qul a''uuzu birabbin naas', 'Katakanlah, "Aku berlindung kepada Tuhannya manusia,', 'Say, "I seek refuge in the Lord of mankind,'),
 (114, 2, 'ملك الناس', 'Malikin naas', 'Raja manusia,', 'The Sovereign of mankind,'),
 (114, 3, 'إله الناس', 'Ilaahin naas', 'sembahan manusia,', 'The God of mankind,'),
 (114, 4, 'من شر الوسواس الخناس', 'Min sharril waswaasil khannaas', 'dari kejahatan (bisikan) setan yang bersembunyi,', 'From the evil of the retreating whisperer,'),
 (114, 5, 'الذي يوسوس في صدور الناس', 'Allazii yuwaswisu fii suduurin naas', 'yang membisikkan (kejahatan) ke dalam dada manusia,', 'Who whispers in the breasts of mankind,'),
 (114, 6, 'من الجنة والناس', 'Minal jinnati wan naas', 'dari (golongan) jin dan manusia."', 'From among the jinn and mankind."');

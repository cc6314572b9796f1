-- Sample rows for doa, stories of the prophets and of Islam, and health articles.

INSERT INTO doa (no, id_title, en_title, latin, id, en, arab) VALUES
 (1, 'Doa Sebelum Makan', 'Doa Before Eating', 'Allahumma baarik lanaa fiimaa razaqtanaa wa qinaa adzaabannaar', 'Ya Allah, berkahilah rezeki yang Engkau berikan kepada kami dan peliharalah kami dari siksa neraka.', 'O Allah, bless what You have provided us and protect us from the punishment of the Fire.', 'اللَّهُمَّ بَارِكْ لَنَا فِيمَا رَزَقْتَنَا وَقِنَا عَذَابَ النَّارِ'),
 (2, 'Doa Sebelum Tidur', 'Doa Before Sleeping', 'Bismika allahumma ahyaa wa bismika amuut', 'Dengan nama-Mu ya Allah aku hidup dan dengan nama-Mu aku mati.', 'In Your name, O Allah, I live and in Your name I die.', 'بِاسْمِكَ اللَّهُمَّ أَحْيَا وَبِاسْمِكَ أَمُوتُ');

INSERT INTO propethstories (sub_index, id_title, en_title) VALUES
 (1, 'Nabi Adam AS', 'Propeth Adam AS'),
 (2, 'Nabi Nuh AS', 'Propeth Nuh AS');

INSERT INTO dpropethstories (no, sub_index, id_data, en_data) VALUES
 (1, 1, '<p>Adam adalah manusia pertama.</p>', '<p>Adam was the first human.</p>'),
 (2, 1, '<p>Ia tinggal di surga bersama Hawa.</p>', '<p>He lived in paradise with Hawa.</p>'),
 (3, 2, '<p>Nuh berdakwah kepada kaumnya.</p>', '<p>Nuh called his people to Allah.</p>'),
 (4, 2, '<p>Ia membangun sebuah bahtera.</p>', '<p>He built an ark.</p>');

INSERT INTO stories (id_title, id_data, en_title, en_data) VALUES
 ('Kejujuran Seorang Pedagang', '<p>Seorang pedagang selalu berkata jujur.</p>', 'The Honest Trader', '<p>A trader always spoke the truth.</p>'),
 ('Kesabaran Seorang Ibu', '<p>Seorang ibu sabar merawat anaknya.</p>', 'A Patient Mother', '<p>A mother patiently cared for her child.</p>');

INSERT INTO healty (id_title, id_isi, en_title, en_isi) VALUES
 ('Manfaat Minum Air Putih', '<p>Minum air putih menjaga tubuh tetap segar.</p>', 'Benefits of Drinking Water', '<p>Drinking water keeps the body fresh.</p>'),
 ('Tidur Yang Cukup', '<p>Tidur cukup membuat tubuh sehat.</p>', 'Enough Sleep', '<p>Enough sleep keeps the body healthy.</p>');

-- Sample Asmaul Husna: two categories and twelve names (two pages of ten).
INSERT INTO category_asmaul_husna (no, cid, id_title, en_title) VALUES (1, 1, 'Kasih Sayang', 'Mercy');
INSERT INTO category_asmaul_husna (no, cid, id_title, en_title) VALUES (2, 2, 'Keagungan', 'Majesty');

INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (1, 1, 'Ar-Rahman', 'الرحمن', 'Yang Maha Pengasih', 'The Most Gracious');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (2, 1, 'Ar-Rahim', 'الرحيم', 'Yang Maha Penyayang', 'The Most Merciful');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (3, 2, 'Al-Malik', 'الملك', 'Yang Maha Merajai', 'The King');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (4, 2, 'Al-Quddus', 'القدوس', 'Yang Maha Suci', 'The Most Holy');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (5, 1, 'As-Salam', 'السلام', 'Yang Maha Memberi Kesejahteraan', 'The Source of Peace');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (6, 1, 'Al-Mu''min', 'المؤمن', 'Yang Maha Memberi Keamanan', 'The Giver of Security');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (7, 2, 'Al-Muhaimin', 'المهيمن', 'Yang Maha Memelihara', 'The Guardian');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (8, 2, 'Al-Aziz', 'العزيز', 'Yang Maha Perkasa', 'The Almighty');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (9, 2, 'Al-Jabbar', 'الجبار', 'Yang Memiliki Kegagahan', 'The Compeller');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (10, 2, 'Al-Mutakabbir', 'المتكبر', 'Yang Memiliki Kebesaran', 'The Supreme');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (11, 2, 'Al-Khaliq', 'الخالق', 'Yang Maha Pencipta', 'The Creator');
INSERT INTO asmaul_husna (no, cid, title, arab, id, en) VALUES (12, 2, 'Al-Bari''', 'البارئ', 'Yang Maha Melepaskan', 'The Maker');

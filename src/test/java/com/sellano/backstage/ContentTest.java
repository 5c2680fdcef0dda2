/*
 * Runs end-to-end checks of content administration through MockMvc as the signed-in admin: book
 * types, labels, channels, app versions, books and chapters. Rows are seeded by SQL or saved
 * through the controllers under the per-test tag, then read back through search and detail
 * endpoints. Uploads go out as multipart requests. Stored file paths are expected back starting
 * with group1/.
 */
package com.sellano.backstage;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockPart;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Jobs 9-14: book types, labels, channels, app versions, books and chapters. Uploads need the FastDFS stand-in.
 */
class ContentTest extends WebTestBase {

	/**
	 * Sends a multipart POST with one part per field name in files, each holding tag plus that
	 * name as bytes. Plain params are added as pairs. An empty files array sends only the params.
	 */
	String upload(String url, String[] files, String... params) throws Exception {
		return call(MockMvcRequestBuilders.post(url).contentType(MediaType.MULTIPART_FORM_DATA).with(request -> {
			for (String file : files) {
				request.addPart(new MockPart(file, file + ".png", (tag + file).getBytes()));
			}
			return request;
		}), params);
	}

	@Test
	void bookTypeIsSavedAndEdited() throws Exception {
		page("/mh/basicSet/bookType/listpage");
		ok("/mh/basicSet/bookType/saveBookType", "typeName", tag);
		String typeId = String.valueOf(id("SELECT id FROM mh_book_type WHERE type_name = ?", tag));
		ok("/mh/basicSet/bookType/saveBookType", "id", typeId, "typeName", tag + "e", "status", "0");
		assertThat(ok("/mh/basicSet/bookType/searchBookType", "typeName", tag)).contains("\"typeName\":\"" + tag + "e\",\"status\":0");
	}

	@Test
	void labelRecordsItsOperator() throws Exception {
		page("/mh/basicSet/label/listpage");
		ok("/mh/basicSet/label/saveLabel", "labelName", tag);
		// The form sends no creator, so the 1 comes from the signed-in admin.
		assertThat(ok("/mh/basicSet/label/searchLabels", "labelName", tag)).contains("\"createUserId\":1");
	}

	@Test
	void channelListHoldsActiveChannels() throws Exception {
		jdbc.update("INSERT INTO xs_channel_list(channel_name, status) VALUES (?, 1), (?, 0)", tag + "on", tag + "off");
		assertThat(ok("/mh/basicSet/channel/getChannel")).contains(tag + "on").doesNotContain(tag + "off");
	}

	@Test
	void versionApkGoesToFastDfs() throws Exception {
		page("/mh/basicSet/version/listpage");
		upload("/mh/basicSet/version/saveVersion", new String[] {"apkFile"}, "versionCode", "7", "versionName", tag);
		String body = ok("/mh/basicSet/version/searchVersion", "versionName", tag);
		// Extracts the apkUrl value from the JSON body. The greedy leading .* keeps the last match
		// if several rows come back.
		String apkUrl = body.replaceAll(".*\"apkUrl\":\"([^\"]+)\".*", "$1");
		assertThat(apkUrl).startsWith("group1/").endsWith(".png");
		assertThat(ok("/mh/basicSet/version/getVersion", "id", "" + id("SELECT id FROM mh_app_version WHERE version_name = ?", tag))).contains(apkUrl);
	}

	@Test
	void bookIsSavedWithImagesAndLabelsThenChanged() throws Exception {
		page("/mh/books/listpage");
		jdbc.update("INSERT INTO mh_label(label_name) VALUES (?), (?)", tag + "a", tag + "b");
		long labelA = id("SELECT id FROM mh_label WHERE label_name = ?", tag + "a");
		long labelB = id("SELECT id FROM mh_label WHERE label_name = ?", tag + "b");
		assertThat(ok("/mh/books/getAllLabel")).contains(tag + "a");
		jdbc.update("INSERT INTO mh_book_type(type_name, status) VALUES (?, 1), (?, 0)", tag + "on", tag + "off");
		assertThat(ok("/mh/books/getAllBookType")).contains(tag + "on").doesNotContain(tag + "off");
		// Labels go as numbered fields label_1 and label_2, and both images are uploaded.
		upload("/mh/books/saveBook", new String[] {"titleImg", "bannerImg"}, "bookName", tag, "typeId", "1", "label_1", "" + labelA, "label_2", "" + labelB);
		String bookId = String.valueOf(id("SELECT id FROM mh_book WHERE book_name = ?", tag));
		String info = ok("/mh/books/getBookInfo", "id", bookId);
		assertThat(info).containsPattern("\"titleImg\":\"group1/[^\"]+\\.png\",\"bannerImg\":\"group1/[^\"]+\\.png\"").contains("\"labelIds\":[" + labelA + "," + labelB + "]");
		// Saving again without files keeps the stored images. The label set is replaced, not
		// merged, so only labelB remains.
		upload("/mh/books/saveBook", new String[0], "id", bookId, "bookName", tag, "typeId", "1", "label_2", "" + labelB);
		assertThat(ok("/mh/books/getBookInfo", "id", bookId)).contains("\"labelIds\":[" + labelB + "]", "\"titleImg\":\"group1/");
		ok("/mh/books/statusChange", "id", bookId, "status", "0");
		ok("/mh/books/bookStatusChange", "id", bookId, "status", "1");
		ok("/mh/books/recommendBanner", "id", bookId, "status", "1");
		// Each toggle sets its own field: statusChange sets status, bookStatusChange sets
		// bookStatus, recommendBanner sets banner.
		assertThat(ok("/mh/books/searchBooks", "bookName", tag, "status", "0")).contains("\"status\":0,\"bookStatus\":1", "\"banner\":1");
		ok("/mh/books/recommendBanner", "id", bookId, "status", "0");
		assertThat(ok("/mh/books/searchBooks", "bookName", tag)).contains("\"banner\":0");
	}

	@Test
	void chapterTextIsWrittenAndReadBackAndPayInfoSplits() throws Exception {
		jdbc.update("INSERT INTO mh_book(book_name) VALUES (?)", tag);
		String bookId = String.valueOf(id("SELECT id FROM mh_book WHERE book_name = ?", tag));
		page("/mh/books/section/listpage?bookId=" + bookId);
		for (int no = 1; no <= 3; no++) {
			// The non-ASCII character in the text checks that the UTF-8 file round trip keeps it
			// intact.
			ok("/mh/books/section/saveSection", "bookId", bookId, "sectionNo", "" + no, "sectionName", "c" + no, "content", "text " + no + " 章");
		}
		long first = id("SELECT id FROM mh_book_section WHERE book_id = ? AND section_no = 1", bookId);
		assertThat(ok("/mh/books/section/getSectionInfo", "id", "" + first)).contains("\"content\":\"text 1 章\"");
		// Pay info applies from chapter 2 on. Chapters 2 and 3 become paid at 3.00, and chapter 1
		// stays free at 0.00, as the pattern below expects.
		ok("/mh/books/section/setSectionPayInfo", "bookId", bookId, "sectionNo", "2", "price", "3");
		assertThat(ok("/mh/books/section/searchSection", "bookId", bookId)).containsPattern(
				"\"sectionNo\":1,.*\"isPay\":0,\"price\":0.00.*\"sectionNo\":2,.*\"isPay\":1,\"price\":3.00.*\"sectionNo\":3,.*\"isPay\":1,\"price\":3.00");
		ok("/mh/books/section/changeStatus", "id", "" + first, "status", "0");
		assertThat(ok("/mh/books/section/getSectionInfo", "id", "" + first)).contains("\"status\":0");
		// Without bookId the search fails validation with code 2 and names the field.
		assertThat(post("/mh/books/section/searchSection")).contains("\"code\":2", "bookId");
	}
}

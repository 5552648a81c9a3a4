// Stand-in for the app's backend server: reports, prescriptions, medicine orders, bills, discharge
// summaries, documents, and the files they point to (one-page PDFs made from each record's data;
// uploads as stored, a record's several files as one PDF).
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

final class RecordCalls {
    private final Data data;
    private final JsonObject seed;
    private int nextId = 9000;

    RecordCalls(Data data) {
        this.data = data;
        try (InputStreamReader in = new InputStreamReader(RecordCalls.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("records");
            for (JsonElement c : seed.getAsJsonArray("consultations")) data.bookings.add(c.getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(BackendServer s) {
        s.route("getReportsEndpoint", this::reports);
        s.route("patients/my-reports", this::myReports);
        s.route("getPrescriptionList", this::prescriptions);
        s.route("patients/android/v2", this::homeCarePrescriptions);
        s.route("getmedicineTrackOrderEndpoint", this::trackOrder);
        s.route("getMedicineOrdersDetailEndpoint", this::medicineOrders);
        s.route("getPatientAddressEndpoint", this::address);
        s.route("getSavePatientAddressEndpoint", this::saveAddress);
        s.route("getUploadPrescriptionEndpoint", this::uploadPrescription);
        s.route("getDecryptBaseURL", this::decrypt);
        s.route("getBillsEndpoint", this::bills);
        s.route("getDischargeSummarynEndpoint", this::dischargeSummaries);
        s.route("getBookingDocumentsEndpoint", this::bookingDocuments);
        s.route("getExternalDocumentsEndpoint", this::externalDocuments);
        s.route("getDeleteDocumentEndpoint", this::deleteDocument);
        s.route("getDocumentTypeListEndpoint", this::documentTypes);
        s.route("getDocumentUploadEndpoint", this::uploadDocument);
        s.route("files", this::file);
        s.route("getBlobBaseURL", this::blobPage);
        s.route("getBlobDynamicEndPoint", this::blob);
    }

    private JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }

    private static String base(Req req) {
        return "http://" + req.headers.getFirst("Host");
    }

    /** The address of a report's file. */
    private static String reportLink(Req req, JsonObject report) {
        return base(req) + "/files/report-" + report.get("invoiceNo").getAsString() + ".pdf";
    }

    private static JsonArray where(JsonArray all, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && value != null && v.getAsString().equalsIgnoreCase(value)) out.add(e.deepCopy());
        }
        return out;
    }

    private static JsonObject data(JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("status", true);
        o.addProperty("message", "Success");
        o.add("data", d);
        return o;
    }

    /** getReports: a patient's reports of one department code ("" for all), with their file links. */
    Reply reports(Req req) {
        String reg = req.str("registrationId"), dept = req.str("departmentType");
        if (reg == null) return Reply.error(400, "registrationId is required");
        JsonArray out = new JsonArray();
        for (JsonElement e : where(list("reports"), "registrationId", reg)) {
            JsonObject r = e.getAsJsonObject();
            if (dept != null && !dept.isEmpty() && !dept.equalsIgnoreCase(r.get("departmentType").getAsString())) continue;
            String link = reportLink(req, r);
            r.addProperty("invoicePath", link);
            r.addProperty("resultLink", link);
            out.add(r);
        }
        JsonObject o = data(out);
        o.addProperty("recordCount", out.size());
        return Reply.ok(o);
    }

    /** callMyReportApi (base URL): the reports of the caller's profiles ordered within start_date..end_date (dd/MM/yyyy), of the tab's department ("all": every one). */
    Reply myReports(Req req) {
        String dept = Map.of("pathology", "LIS", "radiology", "RIS", "others", "OTH").get(String.valueOf(req.q("type")));
        if (req.q("start_date") == null || req.q("end_date") == null) return Reply.error(400, "start_date and end_date are required");
        java.time.format.DateTimeFormatter dmy = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
        java.time.LocalDate from = java.time.LocalDate.parse(req.q("start_date"), dmy), to = java.time.LocalDate.parse(req.q("end_date"), dmy);
        List<String> mine = new ArrayList<>();
        for (JsonObject a : data.accountsOf(data.mobileOf(req))) mine.add(a.get("registrationId").getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement e : list("reports")) {
            JsonObject r = e.getAsJsonObject(), m = new JsonObject();
            java.time.LocalDate day = java.time.LocalDate.parse(r.get("orderDate").getAsString().substring(0, 10));
            if (!mine.contains(r.get("registrationId").getAsString()) || dept != null && !dept.equals(r.get("departmentType").getAsString()) || day.isBefore(from) || day.isAfter(to)) continue;
            m.add("test_booking_code", r.get("invoiceNo"));
            m.add("test_name", r.get("service_name"));
            m.add("test_type", r.get("departmentType"));
            m.add("appointment_booking_date", r.get("orderDate"));
            m.addProperty("pdf_doc", reportLink(req, r));
            out.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("appoinements", out);
        return Reply.ok(o);
    }

    /** downloadPrescription: doctor-consult prescriptions of a UHID. */
    Reply prescriptions(Req req) {
        String uhid = req.str("patient_uhid");
        if (uhid == null || uhid.isEmpty()) return Reply.error(400, "patient_uhid is required");
        JsonArray out = where(list("prescriptions"), "uhid", uhid);
        for (JsonElement e : out) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("prescription_url", base(req) + "/files/prescription-" + p.get("id").getAsString() + ".pdf");
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("details", out);
        return Reply.ok(o);
    }

    private static JsonObject page(JsonArray all, int page, int size, String key, String next) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        int total = Math.max(1, (all.size() + size - 1) / size);
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.addProperty("total_pages", total);
        p.addProperty("next", page < total ? next + (page + 1) : "");
        JsonObject o = new JsonObject();
        o.add(key, out);
        o.add("pagination", p);
        return o;
    }

    private static int pageOf(Req req) {
        String p = req.q("page");
        return p == null ? 1 : Integer.parseInt(p);
    }

    /** getHomeCarePrescriptionsForUpload / getMoreHomeCarePrescriptions (base URL, is_homecare=1): those of the caller's profiles. */
    Reply homeCarePrescriptions(Req req) {
        if (!"1".equals(req.q("is_homecare"))) return Reply.error(400, "is_homecare must be 1");
        List<String> mine = new ArrayList<>();
        for (JsonObject a : data.accountsOf(data.mobileOf(req))) mine.add(a.get("registrationId").getAsString());
        JsonArray all = new JsonArray();
        for (JsonElement e : list("homeCarePrescriptions")) {
            if (!mine.contains(e.getAsJsonObject().get("patient_id").getAsString())) continue;
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("pdf_document", base(req) + "/files/homecare-" + p.get("id").getAsString() + ".pdf");
            all.add(p);
        }
        String next = base(req) + "/api/patients/android/v2/?is_homecare=1&page=";
        return Reply.ok(page(all, pageOf(req), 10, "reports_results", next));
    }

    private JsonObject order(String id) {
        for (JsonElement e : list("medicineOrders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** medicineTrackOrder: the latest status of an order. */
    Reply trackOrder(Req req) {
        JsonObject order = order(String.valueOf(req.q("order_id")));
        if (order == null) return Reply.error(404, "Order not found");
        JsonArray status = order.getAsJsonArray("status");
        return Reply.ok(status.get(status.size() - 1));
    }

    /** getMedicineOrdersDetail: a family member's orders, newest first, ten a page. */
    Reply medicineOrders(Req req) {
        String member = req.q("family_member_id");
        if (member == null) return Reply.error(400, "family_member_id is required");
        JsonArray mine = new JsonArray();
        JsonArray all = where(list("medicineOrders"), "family_member_id", member);
        for (int i = all.size() - 1; i >= 0; i--) {
            all.get(i).getAsJsonObject().remove("status");
            mine.add(all.get(i));
        }
        return Reply.ok(page(mine, pageOf(req), 10, "order", ""));
    }

    /** getPatientAddress: the saved delivery address of a registration. */
    Reply address(Req req) {
        JsonArray found = where(list("addresses"), "registrationId", req.q("registrationId"));
        if (found.size() == 0) return Reply.error(404, "No address saved");
        return Reply.ok(found.get(found.size() - 1));
    }

    /** savePatientAddress: stores the address (a 6-digit PIN and a street are required). */
    Reply saveAddress(Req req) {
        String pin = req.str("pinCode"), street = req.str("street");
        if (pin == null || !pin.matches("\\d{6}")) return Reply.error(400, "Enter a valid 6-digit PIN code");
        if (street == null || street.isBlank()) return Reply.error(400, "Street is required");
        JsonObject a = req.body.deepCopy();
        a.addProperty("id", nextId++);
        a.remove("Id");
        a.addProperty("active", 1);
        a.addProperty("errorMsg", "");
        list("addresses").add(a);
        return Reply.ok(a);
    }

    /** uploadPrescription: stores the file and places a medicine order that the order list shows (address 0: none saved). */
    Reply uploadPrescription(Req req) {
        String file = req.str("base64Data"), ext = req.str("extention"), reg = req.str("registrationId");
        JsonArray addresses = where(list("addresses"), "id", req.str("addressId"));
        if (addresses.size() == 0 && !"0".equals(req.str("addressId"))) return Reply.error(400, "Unknown delivery address");
        if (file == null || file.isEmpty()) return Reply.error(400, "No prescription file");
        int id = nextId++;
        data.uploads.put("order-" + id + "." + ext, Base64.getMimeDecoder().decode(file));
        JsonObject patient = null;
        for (JsonObject p : data.patients) if (p.get("registrationId").getAsString().equals(reg)) patient = p;
        JsonObject o = new JsonObject();
        o.addProperty("order_id", "MO-" + id);
        o.addProperty("order_date", java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Kolkata")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))); // India time, in which the app shows a record's time; the order's is shown as it comes
        o.addProperty("family_member_id", patient == null ? "" : patient.get("id").getAsString());
        o.addProperty("patient_name", patient == null ? "" : patient.get("firstName").getAsString() + " " + patient.get("lastName").getAsString());
        o.addProperty("vendor_id", "V1");
        o.addProperty("vendor_name", "City Pharmacy");
        JsonArray files = new JsonArray();
        files.add(base(req) + "/files/order-" + id + "." + ext);
        o.add("prescription", files);
        JsonArray status = new JsonArray();
        JsonObject placed = new JsonObject();
        placed.addProperty("order_status", "Order placed");
        placed.addProperty("date", o.get("order_date").getAsString());
        status.add(placed);
        o.add("status", status);
        list("medicineOrders").add(o);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("successStatus", true);
        d.addProperty("returnMessage", "Prescription uploaded");
        JsonObject r = data(d);
        r.addProperty("message", "Prescription uploaded");
        return Reply.ok(r);
    }

    /** downloadDecryptPdfUrl: an "enc-<file>" link, or a plain link to a file served here, becomes the file's URL, as plain text. */
    Reply decrypt(Req req) {
        String url = req.q("url"), files = base(req) + "/files/";
        String file = url == null ? null : url.startsWith("enc-") ? url.substring(4) : url.startsWith(files) ? url.substring(files.length()) : null;
        if (file == null || file.isEmpty()) return Reply.error(400, "Not a link to a record file");
        return Reply.raw("text/plain", (files + file).getBytes(StandardCharsets.UTF_8));
    }

    /** getBills: a patient's bills; their invoice paths are encrypted links. */
    Reply bills(Req req) {
        String reg = req.str("registrationId");
        if (reg == null) return Reply.error(400, "registrationId is required");
        JsonArray out = where(list("bills"), "registrationId", reg);
        for (JsonElement e : out) {
            e.getAsJsonObject().addProperty("invoicePath", "enc-bill-" + e.getAsJsonObject().get("invoiceNo").getAsString() + ".pdf");
        }
        return Reply.ok(data(out));
    }

    /** getDischargeSummary/<registrationId>. */
    Reply dischargeSummaries(Req req) {
        if (req.rest.isEmpty()) return Reply.error(400, "Patient id is required");
        JsonArray out = where(list("dischargeSummaries"), "patient_Id", req.rest.get(0));
        for (JsonElement e : out) {
            e.getAsJsonObject().addProperty("filepath", base(req) + "/files/discharge-" + e.getAsJsonObject().get("id").getAsString() + ".pdf");
        }
        return Reply.ok(data(out));
    }

    /** getBookingDocuments: documents the hospital attached to a UHID's bookings. */
    Reply bookingDocuments(Req req) {
        if (req.body.has("reference_id") && req.body.get("reference_id").getAsInt() != 0) return data.bookingDocuments.handle(req);
        String uhid = req.str("uhid");
        if (uhid == null || uhid.isEmpty()) return Reply.error(400, "uhid is required");
        JsonArray out = where(list("bookingDocuments"), "patient_uhid", uhid);
        for (JsonElement e : out) {
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("document")) {
                JsonObject doc = d.getAsJsonObject();
                doc.addProperty("file", base(req) + "/files/booking-" + doc.get("id").getAsString() + ".pdf");
            }
        }
        return Reply.ok(data(out));
    }

    /** getExternalDocuments: the records a UHID uploaded, with encrypted file links. */
    Reply externalDocuments(Req req) {
        String uhid = req.str("UHID");
        if (uhid == null || uhid.isEmpty()) return Reply.error(400, "UHID is required");
        JsonArray out = where(list("externalDocuments"), "uhid", uhid);
        for (JsonElement e : out) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("fileUploadPath", "enc-upload-" + d.get("documentId").getAsString() + "." + d.get("fileExtension").getAsString());
        }
        return Reply.ok(data(out));
    }

    /** deleteDocument: DELETE .../<documentId>. */
    Reply deleteDocument(Req req) {
        JsonArray all = list("externalDocuments");
        for (int i = 0; i < all.size(); i++) {
            if (!req.rest.isEmpty() && all.get(i).getAsJsonObject().get("documentId").getAsString().equals(req.rest.get(0))) {
                all.remove(i);
                JsonObject o = data(new com.google.gson.JsonPrimitive(req.rest.get(0)));
                o.addProperty("message", "Document deleted");
                return Reply.ok(o);
            }
        }
        return Reply.error(404, "Document not found");
    }

    Reply documentTypes(Req req) {
        return Reply.ok(data(list("documentTypes").deepCopy()));
    }

    /** uploadFiles: stores a personal record (name, type and at least one file), then listed. */
    Reply uploadDocument(Req req) {
        String uhid = req.str("uHID"), name = req.str("documentName"), type = req.str("documentType");
        JsonArray files = req.body.getAsJsonArray("documentDataNew");
        if (uhid == null || name == null || name.isBlank()) return Reply.error(400, "Document name is required");
        if (type == null || type.isEmpty()) return Reply.error(400, "Document category is required");
        if (files == null || files.size() == 0) return Reply.error(400, "No file attached");
        String ext = req.str("fileExtension") == null ? "pdf" : req.str("fileExtension").replace(".", "");
        int id = nextId++;
        if (files.size() > 1) ext = "pdf"; // several files are kept as one PDF, a page for each
        data.uploads.put("upload-" + id + "." + ext, files.size() > 1 ? pages(files) : Base64.getMimeDecoder().decode(files.get(0).getAsString()));
        JsonObject d = new JsonObject();
        d.addProperty("documentId", id);
        d.addProperty("uhid", uhid);
        d.addProperty("documentName", name);
        d.addProperty("documentType", type);
        for (JsonElement t : where(list("documentTypes"), "id", type)) d.add("documentTypeName", t.getAsJsonObject().get("description"));
        d.addProperty("fileExtension", ext);
        d.addProperty("enteredDate", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000"))); // UTC, as the app reads it
        d.addProperty("appointmentId", 0);
        list("externalDocuments").add(d);
        JsonObject o = data(d.deepCopy());
        o.addProperty("message", "Document uploaded");
        return Reply.ok(o);
    }

    /** The files of one record as one PDF: a page for each image, and each PDF's own pages, in order. */
    private static byte[] pages(JsonArray files) {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (JsonElement f : files) {
                byte[] file = Base64.getMimeDecoder().decode(f.getAsString());
                if (type(file).equals("application/pdf")) {
                    for (PDPage page : Loader.loadPDF(file).getPages()) doc.importPage(page);
                    continue;
                }
                PDImageXObject image = PDImageXObject.createFromByteArray(doc, file, "file");
                PDPage page = new PDPage(PDRectangle.A4); // the image fitted to an A4 page, at its top
                float scale = Math.min(PDRectangle.A4.getWidth() / image.getWidth(), PDRectangle.A4.getHeight() / image.getHeight());
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.drawImage(image, 0, PDRectangle.A4.getHeight() - image.getHeight() * scale, image.getWidth() * scale, image.getHeight() * scale);
                }
            }
            doc.save(out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Unreadable file", e);
        }
    }

    /** A file's content type, read from its first bytes: PDF, PNG, GIF, WebP, else JPEG. */
    static String type(byte[] file) {
        String head = new String(file, 0, Math.min(4, file.length), StandardCharsets.ISO_8859_1);
        return head.equals("%PDF") ? "application/pdf" : head.endsWith("PNG") ? "image/png" : head.startsWith("GIF") ? "image/gif" : head.startsWith("RIFF") ? "image/webp" : "image/jpeg";
    }

    /** /files/<kind>-<id>.<ext>: an uploaded file, a patient's photo, or a one-page PDF of the seeded record. */
    Reply file(Req req) {
        String name = req.rest.isEmpty() ? "" : req.rest.get(0);
        if (data.uploads.containsKey(name)) {
            return Reply.raw(name.endsWith(".pdf") ? "application/pdf" : "image/" + name.substring(name.lastIndexOf('.') + 1), data.uploads.get(name));
        }
        for (JsonObject p : data.patients) { // a profile photo, stored (Base64) with the patient, under its own type
            if (name.isEmpty() || !name.equals(Data.photo(p))) continue;
            byte[] photo = Base64.getMimeDecoder().decode(p.get("imageSrc").getAsString());
            return Reply.raw(type(photo), photo);
        }
        String[] kind = {"report", "reports", "invoiceNo", "prescription", "prescriptions", "id", "homecare", "homeCarePrescriptions", "id",
                "bill", "bills", "invoiceNo", "discharge", "dischargeSummaries", "id", "upload", "externalDocuments", "documentId", "invoice", "consultations", "invoiceNo"};
        for (int k = 0; k < kind.length; k += 3) {
            if (!name.startsWith(kind[k] + "-") || !name.endsWith(".pdf")) continue;
            JsonArray found = where(list(kind[k + 1]), kind[k + 2], name.substring(kind[k].length() + 1, name.length() - 4));
            if (found.size() > 0) return Reply.raw("application/pdf", pdf(found.get(0).getAsJsonObject()));
        }
        if (name.startsWith("booking-") && name.endsWith(".pdf")) {
            for (JsonElement b : list("bookingDocuments")) {
                JsonArray docs = where(b.getAsJsonObject().getAsJsonArray("document"), "id", name.substring(8, name.length() - 4));
                if (docs.size() > 0) return Reply.raw("application/pdf", pdf(b.getAsJsonObject().getAsJsonObject("details")));
            }
        }
        return Reply.error(404, "No such file");
    }

    /** getBlobBaseURL?doc=&col=&module=&token=: the file server's page; its script posts {filepath, col, module} to getBlobDynamicEndPoint and shows the file. */
    Reply blobPage(Req req) {
        JsonObject post = new JsonObject();
        for (String[] k : new String[][] {{"filepath", "doc"}, {"col", "col"}, {"module", "module"}}) post.addProperty(k[0], req.q(k[1]));
        return Reply.page(200, "<html><body><img id=\"file\" alt=\"\"><script>fetch('" + base(req) + "/getBlobDynamicEndPoint/', {method: 'POST', headers: {'Content-Type': 'application/json'}, body: JSON.stringify(" + post
                + ")}).then(r => r.blob()).then(b => document.getElementById('file').src = URL.createObjectURL(b));</script></body></html>");
    }

    /** getBlobDynamicEndPoint: the file named by filepath, as the files route serves it. */
    Reply blob(Req req) {
        req.rest = List.of(String.valueOf(req.str("filepath")));
        return file(req);
    }

    /** A one-page PDF listing the record's fields. */
    static byte[] pdf(JsonObject record) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL\n");
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            String line = (e.getKey() + ": " + e.getValue().getAsString()).replaceAll("[()\\\\]", "");
            text.append('(').append(line).append(") Tj T*\n");
        }
        text.append("ET");
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
        objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objs.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}

// Stand-in for the land-records office's shopping basket and document retrieval services, which
// can't be had here: a small SOAP 1.1 server on the JDK alone. Baskets are kept in memory, starting
// with basket-Test1.xml; documents are served from documents/<document type>/<DMS ID>.<extension>.
// It answers whatever host and path a request names. From the project's root:
// java stubs/StandInServer.java [port], where port 0 takes a free one; it prints the port it took.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StandInServer {

	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	// Every basket's items by ID; an item belongs to the basket named by its reference.
	private static final Map<String, Map<String, String>> items = new LinkedHashMap<>();
	private static int lastId;

	public static void main(String[] args) throws Exception {
		try (InputStream in = Files.newInputStream(Paths.get("stubs/basket-Test1.xml"))) {
			for (Node n = parse(in).getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					create((Element) n);
				}
			}
		}
		HttpServer server = HttpServer.create(
				new InetSocketAddress("localhost", args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
		server.createContext("/", StandInServer::handle);
		server.start();
		System.out.println("listening on " + server.getAddress().getPort());
	}

	private static synchronized void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String body;
		try {
			Element operation = child(parse(exchange.getRequestBody()).getElementsByTagNameNS(SOAP, "Body").item(0));
			String name = operation.getLocalName();
			body = "<o:" + name + "Response xmlns:o=\"" + operation.getNamespaceURI() + "\"><" + name + "Result>"
					+ answer(name, child(operation)) + "</" + name + "Result></o:" + name + "Response>";
		} catch (Exception e) {
			status = 500;
			body = "<s:Fault><faultcode>s:Client</faultcode><faultstring>" + escape(e.getMessage())
					+ "</faultstring></s:Fault>";
		}
		byte[] response = ("<s:Envelope xmlns:s=\"" + SOAP + "\"><s:Body>" + body + "</s:Body></s:Envelope>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, response.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(response);
		}
	}

	private static String answer(String operation, Element argument) throws IOException {
		String text = argument.getTextContent();
		switch (operation) {
		case "CreateItem":
			return toXml(create(argument));
		case "UpdateItem":
			Map<String, String> item = read(argument);
			items.put(held(item.get("ID")), item);
			return toXml(item);
		case "DeleteItem":
			items.remove(held(read(argument).get("ID")));
			return "";
		case "RetrieveItems":
			StringBuilder list = new StringBuilder();
			for (Map<String, String> each : items.values()) {
				if (text.equals(each.get("reference"))) {
					list.append("<ShoppingBasketItem>").append(toXml(each)).append("</ShoppingBasketItem>");
				}
			}
			return list.toString();
		case "DeleteBasket":
			items.values().removeIf(each -> text.equals(each.get("reference")));
			return "";
		case "IsValidgBasket":
			return String.valueOf(items.values().stream().anyMatch(each -> text.equals(each.get("reference"))));
		case "GetDocumentByDMSID":
			try (Stream<Path> files = Files.walk(Paths.get("stubs/documents"))) {
				Path file = files.filter(f -> f.getFileName().toString().startsWith(text + ".")).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("No document with DMS ID " + text));
				String fileName = file.getFileName().toString();
				return "<file>" + Base64.getEncoder().encodeToString(Files.readAllBytes(file)) + "</file><docType>"
						+ file.getParent().getFileName() + "</docType><fileExtension>"
						+ fileName.substring(fileName.indexOf('.')) + "</fileExtension>";
			}
		default:
			throw new IllegalArgumentException("No operation " + operation);
		}
	}

	private static Map<String, String> create(Element element) {
		Map<String, String> item = read(element);
		item.put("ID", String.valueOf(++lastId));
		items.put(item.get("ID"), item);
		return item;
	}

	private static String held(String id) {
		if (!items.containsKey(id)) {
			throw new IllegalArgumentException("No item with ID " + id);
		}
		return id;
	}

	// The item's fields as sent, less those sent as nil.
	private static Map<String, String> read(Element element) {
		Map<String, String> item = new LinkedHashMap<>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && !"true".equals(((Element) n).getAttributeNS(XSI, "nil"))) {
				item.put(n.getLocalName(), n.getTextContent());
			}
		}
		return item;
	}

	private static String toXml(Map<String, String> item) {
		StringBuilder xml = new StringBuilder();
		item.forEach((name, value) -> xml.append('<').append(name).append('>').append(escape(value))
				.append("</").append(name).append('>'));
		return xml.toString();
	}

	private static Element child(Node node) {
		Node n = node.getFirstChild();
		while (n != null && !(n instanceof Element)) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}

	private static Element parse(InputStream in) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private static String escape(String text) {
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}

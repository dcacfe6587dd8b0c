/*
 * Two hand-run entry points for the web-service clients. main1 fetches one stored document by its
 * id and writes its bytes to a local PDF path. main lists the items of one basket and sends each
 * back with the certified flag set to "n". When the class is launched only main runs, and nothing
 * in it calls main1.
 */
package com.ixlato.sdl.main;

import com.ixlato.sdl.ws.client.Document;
import com.ixlato.sdl.ws.client.OnBaseLandRecordsDocumentRetrievalService;
import com.ixlato.sdl.ws.client.PrintQFacadeService;
import com.ixlato.sdl.ws.client.PrintQFacadeServiceImpl;
import com.ixlato.sdl.ws.client.PrintQItem;
import com.ixlato.sdl.ws.exception.DocumentRetrievalServiceException;
import com.ixlato.sdl.ws.exception.PrintQServiceException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class TestMain {
	
	
	public static  void main1(String []args) 
	{
		String filePath= "C:\\Projects\\Sample\\Development\\one.pdf";
		

		// FileNotFoundException is caught before IOException because it is a subclass; in the
		// reverse order the compiler rejects the later catch as unreachable.
		try {
			OnBaseLandRecordsDocumentRetrievalService service= new OnBaseLandRecordsDocumentRetrievalService();
			
		    Document document =service.getDocumentByDMSID("http://docs-host.example:5470/cdr/Retrieval.svc?singleWsdl", "14127");
		    
		    byte[] pdfArray = document.getFile();
		    if(pdfArray !=null)
		    {
		    	// Try-with-resources closes the stream even when write throws. A failure to open,
		    	// write or close falls through to the catches below, which only print it.
		    	try(FileOutputStream fos = new FileOutputStream(filePath))
		    	{
		    		fos.write(pdfArray);
		    	}
		    	System.out.println(document.getDocType()+""+document.getFileExtension()+"File Created.");
		    	
		    }
		    else
		    {
		    	System.out.println("Nulll");
		    }
			
		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException : " + e);
		} catch (IOException e) {
			System.out.println("IOException : " + e);
		} catch (DocumentRetrievalServiceException e) 
		{
			System.out.println(e.getErrorCode());
			System.out.println(e.getErrorDescription());
		}
	}
     public static  void main(String []args)
     {
          PrintQFacadeService service= new PrintQFacadeServiceImpl();
          try {
			PrintQItem[] items = service.retrieveItems("http://printq-host.example/ShoppingBasket.svc?singleWsdl", "Test1");
			
			// retrieveItems returns null, not an empty array, when the basket has no items: nothing to print.
			if(items!=null)
			for(PrintQItem item:items)
			{
				System.out.println(item);
				// Each item is changed locally and then sent to updateItem. The copy that the
				// service returns, not the local item, is what gets printed as the result of the
				// update.
				item.setCertified("n");
				PrintQItem updatedItem= service.updateItem("http://printq-host.example/ShoppingBasket.svc?singleWsdl", item);
				System.out.println(updatedItem);
			}
			
		} catch (PrintQServiceException e) {
			e.printStackTrace();
		}
         
      
     }
     
}
